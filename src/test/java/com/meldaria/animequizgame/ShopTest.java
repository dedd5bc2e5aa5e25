/*
 * Robolectric tests that drive the shop screen, from the main-menu button through ShopActivity's
 * price labels, purchases, restore and close, checking toasts, button state and CoinsManager
 * flags. Purchase outcomes come from the Purchases shared instance: its offerings map decides
 * which prices load, and grantEntitlementForTest and approveNextPurchaseForTest decide whether a
 * restore or purchase succeeds. Each test first clears static state with TestSupport.reset and
 * then configures billing. That order matters because reset sets Purchases.sharedInstance to null.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Purchases;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.packlist.CoinsManager;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Plain activity that is never set up; it only serves as the Context for the ShopActivity
     * intent.
     */
    Activity context;

    @Before
    public void setUp() {
        TestSupport.reset();
        context = Robolectric.buildActivity(Activity.class).get();
        PackListTest.configureBilling();
    }

    /**
     * setup() runs create, start and resume. The idle then runs posted main-looper work so price
     * labels and visibility are settled before assertions. Each call builds a new activity, so the
     * tests can reopen the shop after changing billing state.
     */
    ShopActivity openShop() {
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, new Intent(context, ShopActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return shop;
    }

    /**
     * The tests rely on fixed positions in buyButtons: index 0 turns to "bought" once premium is
     * restored, index 1 after coins_400 is saved, and index 3 keeps its $0.99 price.
     */
    static String text(ShopActivity shop, int index) {
        return shop.buyButtons[index].getText().toString();
    }

    // Menu shop button; prices; unpaid purchase saves nothing; restore finds nothing, then an entitlement; close.
    @Test
    public void shopScreen() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.shopButton).performClick();
        // The click only records the started intent; Robolectric does not launch the activity, so
        // the shop is built separately below.
        assertEquals(ShopActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // reset clears the event list, so index 0 is the first event logged by this test.
        assertEquals("open_shop", FirebaseAnalytics.instance.events.get(0).first);
        // The expected value is Class.toString(), which is "class " plus the name, not getName().
        assertEquals(MainMenuActivity.class.toString(), FirebaseAnalytics.instance.events.get(0).second.getString("from_activity"));

        ShopActivity shop = openShop();
        assertEquals("$4.99", text(shop, 0));
        assertEquals("$2.99", text(shop, 2));
        assertEquals("$0.99", text(shop, 3));
        assertEquals(View.VISIBLE, shop.buyButtons[5].getVisibility());
        assertEquals(View.GONE, shop.connectToInternetTextView.getVisibility());

        // No purchase was approved beforehand, so this purchase fails with a toast and premium
        // stays off.
        shop.findViewById(R.id.buyPremiumButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(shop.coinsManager.isPremium());

        shop.findViewById(R.id.restorePurchasesButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(shop.getString(R.string.nothing_to_restore), ShadowToast.getTextOfLatestToast());

        // The granted entitlement makes the second restore succeed, which marks premium and
        // disables its button.
        Purchases.getSharedInstance().grantEntitlementForTest(CoinsManager.PREMIUM);
        shop.findViewById(R.id.restorePurchasesButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(shop.getString(R.string.successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(shop.coinsManager.isPremium());
        assertEquals(shop.getString(R.string.bought), text(shop, 0));
        assertFalse(shop.buyButtons[0].isEnabled());

        shop.findViewById(R.id.closeShopButton).performClick();
        assertTrue(shop.isFinishing());
    }

    // No offering or no billing: connection notice and hidden buttons; a missing "shop" offering still shows coins.
    @Test
    public void connectionNotice() {
        // With only the "shop" offering gone, the notice appears, but coin prices such as index 3
        // still load while index 1 is hidden.
        Purchases.getSharedInstance().offerings.remove("shop");
        ShopActivity shop = openShop();
        assertEquals(View.VISIBLE, shop.connectToInternetTextView.getVisibility());
        assertEquals("$0.99", text(shop, 3));
        assertEquals(View.INVISIBLE, shop.buyButtons[1].getVisibility());

        // With no offerings at all, every buy button checked is hidden.
        Purchases.getSharedInstance().offerings.clear();
        shop = openShop();
        assertEquals(View.VISIBLE, shop.connectToInternetTextView.getVisibility());
        assertEquals(View.INVISIBLE, shop.buyButtons[0].getVisibility());
        assertEquals(View.INVISIBLE, shop.buyButtons[3].getVisibility());

        // With no billing instance at all, opening the shop still succeeds and shows the notice.
        Purchases.sharedInstance = null;
        shop = openShop();
        assertEquals(View.VISIBLE, shop.connectToInternetTextView.getVisibility());
    }

    // A paid purchase saves a product and credits coins; only the first three items show as bought.
    @Test
    public void paidPurchases() {
        ShopActivity shop = openShop();
        // Each approval is consumed by one purchase, so it is repeated before the second click.
        Purchases.getSharedInstance().approveNextPurchaseForTest();
        shop.findViewById(R.id.buyAdsOffButton).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shop.coinsManager.isAdsOff());
        Purchases.getSharedInstance().approveNextPurchaseForTest();
        shop.findViewById(R.id.buyCoins3000Button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3000, shop.coinsManager.coinsBalance);
        // The coin pack credits its 3000 coins to the balance but is not saved as a purchase.
        assertFalse(shop.coinsManager.isPurchased("coins_3000"));

        // Saving coins_400 directly and calling refreshShop redraws labels without reopening the
        // activity.
        shop.coinsManager.savePurchase("coins_400");
        shop.refreshShop();
        assertEquals(shop.getString(R.string.bought), text(shop, 1));
        assertEquals("$0.99", text(shop, 3));
        assertEquals("3000", ((android.widget.TextView) shop.findViewById(R.id.shopCoinsBalanceTextView)).getText().toString());
    }
}
