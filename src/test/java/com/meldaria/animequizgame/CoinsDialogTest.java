/*
 * Robolectric tests for the coins dialog flow. The pack list's coins button opens a dialog that
 * loads prices from the billing stub, a rewarded video credits coins and opens a reward dialog
 * with confetti, and the shop button starts ShopActivity. Other tests drive CoinsManager directly
 * to check which billing offering is shown, the notice shown when no offering is available, a
 * video that fails to load, a purchase, and InformationDialogHelper's bonus buttons. The tests
 * read state recorded by the FirebaseAnalytics, Purchases and AdRequest stubs, and
 * TestSupport.reset clears that state first.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Purchases;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdMobRewardedProvider;
import app.packlist.CoinsManager;
import app.packlist.InformationDialogHelper;
import app.packlist.PackListFragment;
import nl.dionsegijn.konfetti.xml.KonfettiView;

@RunWith(RobolectricTestRunner.class)
public class CoinsDialogTest {
    /**
     * A plain host activity, built fresh for each test, for tests that need a context but not a
     * game screen.
     */
    Activity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        // setup() takes the activity through create, start and resume, so dialogs can attach to
        // it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads a dialog view's text; the cast fails if the id does not belong to a TextView (a Button
     * is a TextView subclass).
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    // Pack list coins button -> dialog with prices, video +50 with confetti, watch again +60, shop button.
    @Test
    public void coinsDialogFromPackList() {
        // Installs the billing stub, so the coins dialog has offerings to price.
        PackListTest.configureBilling();
        GameModesActivity modes = Robolectric.buildActivity(GameModesActivity.class,
                new Intent(activity, GameModesActivity.class).putExtra("main_game_mode", 0)).setup().get();
        // Lets queued main-thread work finish, so the fragment's view exists before it is clicked.
        ShadowLooper.idleMainLooper();
        PackListFragment packs = (PackListFragment) modes.currentFragment;
        packs.getView().findViewById(R.id.getMoreCoinsImageButton).performClick();
        Dialog coins = ShadowDialog.getLatestDialog();
        // Prices load asynchronously, so only the progress bar shows until the looper runs.
        assertEquals(View.VISIBLE, coins.findViewById(R.id.processLoadingGetCoinsDialogProgressBar).getVisibility());
        // Running the looper delivers the offerings, which fill the buttons and hide the progress
        // bar.
        ShadowLooper.idleMainLooper();
        assertEquals("400 coins for $0.99", text(coins, R.id.buyCoinsButton1));
        assertEquals("3000 coins for $4.99", text(coins, R.id.buyCoinsButton3));
        assertEquals(View.VISIBLE, coins.findViewById(R.id.buyCoinsButton2).getVisibility());
        assertEquals(View.VISIBLE, coins.findViewById(R.id.offAdsCaptureTextView).getVisibility());
        assertEquals(View.GONE, coins.findViewById(R.id.processLoadingGetCoinsDialogProgressBar).getVisibility());
        assertEquals("Watch a video for 50 coins", text(coins, R.id.watchAdsVideoButton));

        // Watching closes the coins dialog at once, and the reward arrives only after the looper
        // runs.
        coins.findViewById(R.id.watchAdsVideoButton).performClick();
        assertFalse(coins.isShowing());
        ShadowLooper.idleMainLooper();
        assertEquals(50, packs.coinsManager.coinsBalance);
        assertEquals("50", ((TextView) packs.getView().findViewById(R.id.currentNumberOfCoinsTextView)).getText().toString());
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("You got 50 additional coins!", text(reward, R.id.informationDialogTextTextView));
        // The reward dialog fires two confetti parties and offers only the watch-again button, not
        // the double bonus.
        assertEquals(2, ((KonfettiView) reward.findViewById(R.id.konfettiView)).parties.size());
        assertEquals(View.GONE, reward.findViewById(R.id.doubleYourBonusButton).getVisibility());
        assertEquals("Watch a video again for 60 coins", text(reward, R.id.watchAdsVideoAgainButton));

        // The second video pays 60, so the balance goes from 50 to 50 + 60 = 110.
        reward.findViewById(R.id.watchAdsVideoAgainButton).performClick();
        assertFalse(reward.isShowing());
        ShadowLooper.idleMainLooper();
        assertEquals(110, packs.coinsManager.coinsBalance);
        assertEquals("You got 60 additional coins!", text(ShadowDialog.getLatestDialog(), R.id.informationDialogTextTextView));
        // Analytics events are recorded in order: index 0 is the first video, index 1 is the
        // second video with the new balance, and index 2 is the shop opening.
        assertEquals("watch_video_ads", FirebaseAnalytics.instance.events.get(0).first);
        assertEquals(110, FirebaseAnalytics.instance.events.get(1).second.getInt("coins_balance"));
        assertEquals("watch_video_ads_again", FirebaseAnalytics.instance.events.get(1).first);

        packs.getView().findViewById(R.id.getMoreCoinsImageButton).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.goToShopButton).performClick();
        assertFalse(again.isShowing());
        // The shop button both dismisses the dialog and starts ShopActivity from the modes
        // activity.
        assertEquals(ShopActivity.class.getName(), shadowOf(modes).getNextStartedActivity().getComponent().getClassName());
        assertEquals("open_shop", FirebaseAnalytics.instance.events.get(2).first);
    }

    // The offering is chosen by ads-off; without an offering or without billing the connect notice shows.
    @Test
    public void offeringChoiceAndConnectNotice() {
        // This wallet is built before billing is configured, so the dialog cannot load prices and
        // shows the connect notice without a spinner.
        CoinsManager wallet = new CoinsManager(activity);
        wallet.showBuyDialog(FirebaseAnalytics.instance);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.connectToInternetRequestTextView).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.processLoadingGetCoinsDialogProgressBar).getVisibility());

        PackListTest.configureBilling();
        // With ads off the dialog uses "coins_when_ads_off"; once that offering is removed there
        // is nothing to price, so the notice shows and the buttons stay hidden.
        Purchases.getSharedInstance().offerings.remove("coins_when_ads_off");
        wallet.savePurchase(CoinsManager.ADS_OFF);
        wallet.showBuyDialog(FirebaseAnalytics.instance);
        ShadowLooper.idleMainLooper();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.connectToInternetRequestTextView).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.buyCoinsButton1).getVisibility());

        // Billing is reconfigured from a cleared shared instance, so the offering removed above is
        // present again for the next step.
        Purchases.sharedInstance = null;
        PackListTest.configureBilling();
        // Only "coins" is removed here, and prices still show for the ads-off wallet, so it reads
        // only "coins_when_ads_off"; the ads-off caption becomes invisible.
        Purchases.getSharedInstance().offerings.remove("coins");
        wallet.showBuyDialog(FirebaseAnalytics.instance);
        ShadowLooper.idleMainLooper();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("1500 coins for $2.99", text(dialog, R.id.buyCoinsButton2));
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.offAdsCaptureTextView).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.connectToInternetRequestTextView).getVisibility());
    }

    // Buying coins credits the package's coins; a video that did not load pays nothing and keeps the dialog.
    @Test
    public void buyCoinsAndNoVideo() {
        // Makes the ad stub return no fill, so the rewarded video never loads.
        com.google.android.gms.ads.AdRequest.noFill = true;
        PackListTest.configureBilling();
        // This constructor also takes the rewarded-ad provider and the analytics instance; the
        // null argument is passed as it is.
        CoinsManager wallet = new CoinsManager(activity, null, new AdMobRewardedProvider(activity, "unit"), FirebaseAnalytics.instance);
        wallet.showBuyDialog(FirebaseAnalytics.instance);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.watchAdsVideoButton).performClick();
        ShadowLooper.idleMainLooper();
        // A failed load keeps the dialog open, shows the loading-problem toast and pays nothing.
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.problem_with_loading_video_ad), ShadowToast.getTextOfLatestToast());
        assertEquals(0, wallet.coinsBalance);

        // The billing stub approves the next purchase, so the tap below completes.
        Purchases.getSharedInstance().approveNextPurchaseForTest();
        dialog.findViewById(R.id.buyCoinsButton2).performClick();
        assertFalse(dialog.isShowing());
        ShadowLooper.idleMainLooper();
        // The package on buyCoinsButton2 is worth 1500 coins, and they are credited once the
        // looper delivers the purchase result.
        assertEquals(1500, wallet.coinsBalance);
        assertEquals(activity.getString(R.string.successfully), ShadowToast.getTextOfLatestToast());
    }

    // InformationDialogHelper: bonus type picks the one bonus button; animation 3 fires seven parties, 1 none.
    @Test
    public void informationDialogBonusTypes() {
        CoinsManager wallet = new CoinsManager(activity, null, new AdMobRewardedProvider(activity, "unit"), FirebaseAnalytics.instance);
        InformationDialogHelper helper = new InformationDialogHelper();
        // Here the fifth argument (3) selects the triple button and the last argument (3) the
        // seven-party animation; the null title hides the title view.
        helper.showInformationDialog(activity, null, "text", null, 3, wallet.rewardedVideo, 0, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tripleYourBonusButton).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.watchAdsVideoAgainButton).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.doubleYourBonusButton).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.informationDialogTitleTextView).getVisibility());
        assertEquals(7, ((KonfettiView) dialog.findViewById(R.id.konfettiView)).parties.size());

        // A fifth argument of 0 shows no bonus button.
        helper.showInformationDialog(activity, "title", "text", null, 0, wallet.rewardedVideo, 0, 1);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tripleYourBonusButton).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.watchAdsVideoAgainButton).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.doubleYourBonusButton).getVisibility());
        assertEquals(0, ((KonfettiView) dialog.findViewById(R.id.konfettiView)).parties.size());
        // The close button dismisses the dialog.
        dialog.findViewById(R.id.informationDialogCloseButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
