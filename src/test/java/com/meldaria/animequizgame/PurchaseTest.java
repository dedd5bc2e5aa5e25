/*
 * Drives the pack list screen under Robolectric to check how packs and coins are bought. The
 * routes covered are paying with coins after a confirmation dialog, being refused for too few
 * coins or no connection, and paying money through the Purchases client. On the money route, an
 * attempt not approved beforehand reports "Payment not completed". Each test writes a coin balance
 * straight into the game's shared preferences, opens the fragment through PackListTest and clicks
 * a button in one pack's row. It then idles the main looper so posted callbacks run before the
 * assertions read the coins manager, views, toasts and event counts.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.EventsClient;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.packlist.CoinsManager;
import app.packlist.PackListFragment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @Before
    public void setUp() {
        // Shared state is cleared first, and billing is configured only after that, for every test
        // in this class.
        TestSupport.reset();
        PackListTest.configureBilling();
    }

    /**
     * Writes under the same preference file and key the coins manager reads. It must run before
     * the fragment opens, or be followed by coinsManager.updateBalance, as packForCoinsRefused
     * does once the fragment has already read its balance.
     */
    static void setBalance(int coins) {
        RuntimeEnvironment.getApplication().getSharedPreferences("animequizgamesharedpreferences", 0)
                .edit().putInt("animequizgameusercoinsbalance", coins).apply();
    }

    /**
     * Finds the row whose pack title matches and clicks one of its buttons by id, such as
     * R.id.openPackForCoinsButton or R.id.openPackForMoneyButton.
     */
    static void click(PackListFragment f, String pack, int button) {
        PackListTest.row(f, pack).findViewById(button).performClick();
    }

    // A pack bought with coins after confirmation: coins spent, purchase saved, Play Games event counted, the pack opens.
    @Test
    public void packBoughtWithCoins() {
        // The signed-in id "player" is the key under which EventsClient.values keeps this player's
        // event counters, read back at the end of the test.
        GoogleSignIn.signInForTest("player");
        // With a price of 300 (shown on the confirm button), the balance goes 400 - 300 = 100,
        // which is what the manager and the balance text must show afterwards.
        setBalance(400);
        PackListFragment f = PackListTest.open();
        click(f, "Anime Heroes", R.id.openPackForCoinsButton);
        Dialog confirm = ShadowDialog.getLatestDialog();
        Button ok = confirm.findViewById(R.id.hintConfirmationButton);
        assertEquals("Open for 300 coins", ok.getText().toString());
        ok.performClick();
        // The purchase completes through posted work, so the looper is idled before anything is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(100, f.coinsManager.coinsBalance);
        assertEquals("100", PackListTest.text(f.getView(), R.id.currentNumberOfCoinsTextView));
        assertTrue(f.coinsManager.isPurchased("open_pack_anime_heroes"));
        // Counters are keyed by player, then event id. One purchase of this pack must give exactly
        // 1.
        assertEquals(Long.valueOf(1), EventsClient.values.get("player").get("event_open_pack_anime_heroes"));
        assertEquals("The pack of questions is open now. Thank you!", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isShowing());
        // An opened pack shows its progress layout in the row, so the view reflects the purchase
        // without reopening the list.
        assertEquals(View.VISIBLE, PackListTest.row(f, "Anime Heroes").findViewById(R.id.progressInPackLinearLayout).getVisibility());
    }

    // Error paths: too few coins shakes the balance and opens the buy dialog; no connection says so.
    @Test
    public void packForCoinsRefused() {
        // 499 coins falls short of this pack's price, so the click must shake the balance and
        // offer more coins instead of spending.
        setBalance(499);
        PackListFragment f = PackListTest.open();
        click(f, "Anime Movies", R.id.openPackForCoinsButton);
        assertNotNull(f.coinsBalanceLayout.getAnimation());
        // The buy-coins dialog is recognised by its watch-ads button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.watchAdsVideoButton));
        assertEquals(499, f.coinsManager.coinsBalance);
        assertFalse(f.coinsManager.isPurchased("open_pack_anime_movies"));

        // Clearing the recorded dialogs lets the later assertNull tell whether the second click
        // opened one.
        ShadowDialog.reset();
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) f.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        setBalance(1000);
        // The fragment read 499 when it opened, so it must reload to see the new 1000.
        f.coinsManager.updateBalance();
        click(f, "Anime Movies", R.id.openPackForCoinsButton);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Even with enough coins, being offline stops the flow before any confirm dialog and
        // before any coins are spent.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1000, f.coinsManager.coinsBalance);
    }

    // Buying for money ends unpaid on the stand-in; an approved purchase saves the pack.
    @Test
    public void packBoughtForMoney() {
        // A small coin balance shows that buying with money neither needs nor touches coins; it
        // must still be 10 after both attempts.
        setBalance(10);
        PackListFragment f = PackListTest.open();
        click(f, "Anime Classics", R.id.openPackForMoneyButton);
        ShadowLooper.idleMainLooper();
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(f.coinsManager.isPurchased("open_pack_anime_classics"));
        assertEquals(10, f.coinsManager.coinsBalance);

        // The approval covers only the next purchase, so it is set just before the second click.
        Purchases.getSharedInstance().approveNextPurchaseForTest();
        click(f, "Anime Classics", R.id.openPackForMoneyButton);
        ShadowLooper.idleMainLooper();
        assertTrue(f.coinsManager.isPurchased("open_pack_anime_classics"));
        assertEquals(10, f.coinsManager.coinsBalance);
    }

    // A coins_<n> package credits n coins only when paid.
    @Test
    public void coinPackageCreditsCoins() {
        setBalance(10);
        PackListFragment f = PackListTest.open();
        CoinsManager coins = f.coinsManager;
        // The first package of the "coins" offering; its id has the coins_<n> form, and it credits
        // 400 here.
        Package coins400 = Purchases.getSharedInstance().offerings.get("coins").getAvailablePackages().get(0);
        coins.purchase(coins400);
        ShadowLooper.idleMainLooper();
        assertEquals(10, coins.coinsBalance);
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());

        Purchases.getSharedInstance().approveNextPurchaseForTest();
        coins.purchase(coins400);
        ShadowLooper.idleMainLooper();
        // 10 + 400 = 410, credited only after the approved attempt.
        assertEquals(410, coins.coinsBalance);
        assertEquals("410", PackListTest.text(f.getView(), R.id.currentNumberOfCoinsTextView));
        // A coin package is added to the balance and is not saved as a purchased item the way a
        // pack unlock is.
        assertFalse(coins.isPurchased("coins_400"));
    }
}
