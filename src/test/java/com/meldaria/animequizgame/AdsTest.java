/*
 * Robolectric tests of ads on the guess-by-letter screen, each from a state reset by
 * TestSupport.reset. The helper guessed opens a question and enters its right answer, which brings
 * up the watch-ad button and the banner. Tests then click, drain the main looper so posted ad
 * callbacks run, and check coins, views, dialog text, toast and analytics events. Interstitial
 * throttling is checked through AdSlot's lastShownAt and MIN_INTERVAL_MS.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.packlist.CoinsManager;
import app.slot.AdSlot;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Returns the screen for the given question after typing its stored answer, so each test
     * starts just past a correct guess.
     */
    static GuessImageByLetterActivity guessed(int question) {
        GuessImageByLetterActivity guess = GuessScreenTest.open(question);
        GuessScreenTest.enter(guess, guess.answer);
        return guess;
    }

    // The ad offered after a correct answer pays 50 coins and the button goes.
    @Test
    public void adAfterCorrectAnswerPaysFifty() {
        GuessImageByLetterActivity guess = guessed(1);
        guess.watchAdButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(50, GuessScreenTest.coins(guess));
        assertEquals(View.GONE, guess.watchAdButton.getVisibility());
        assertEquals(guess.getString(R.string.you_got_additional_coins, 50), GuessScreenTest.dialogText());
        assertEquals("watch_video_ads_after_correct_answer", FirebaseAnalytics.instance.events.get(0).first);
    }

    // Error path: with no ad loaded the button stays, nothing is paid, a toast tells why.
    @Test
    public void noAdLoadedPaysNothing() {
        // Set before the screen opens, so the video ad for this test never loads.
        AdRequest.noFill = true;
        GuessImageByLetterActivity guess = guessed(1);
        guess.watchAdButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, GuessScreenTest.coins(guess));
        assertEquals(View.VISIBLE, guess.watchAdButton.getVisibility());
        assertEquals(guess.getString(R.string.problem_with_loading_video_ad), ShadowToast.getTextOfLatestToast());
    }

    // AdSlot: a banner is shown and moving on shows an interstitial at most once per MIN_INTERVAL_MS.
    @Test
    public void bannerAndThrottledInterstitialOnMovingOn() {
        GuessImageByLetterActivity guess = guessed(1);
        LinearLayout banner = guess.findViewById(R.id.bannerGuessImageLinearLayout);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        guess.findViewById(R.id.nextQuestionButton).performClick();
        ShadowLooper.idleMainLooper();
        long shownAt = guess.adSlot.lastShownAt;
        assertTrue(shownAt >= 0);

        // Moving the clock to 1000 ms short of MIN_INTERVAL_MS keeps this page change inside the
        // window, so lastShownAt must not move; the further 1000 ms below completes the interval
        // and the next change shows again.
        ShadowLooper.idleMainLooper(AdSlot.MIN_INTERVAL_MS - 1000, TimeUnit.MILLISECONDS);
        guess.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(shownAt, guess.adSlot.lastShownAt);

        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        guess.viewPager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        assertTrue(guess.adSlot.lastShownAt >= shownAt + AdSlot.MIN_INTERVAL_MS);
    }

    // Once ads are bought off the guess screen has no banner and no interstitial.
    @Test
    public void adsOffRemovesBannerAndInterstitial() {
        // The purchase is saved through one screen so that the screen opened next, for question 2,
        // reads ads off from its start.
        new CoinsManager(GuessScreenTest.open(1)).savePurchase(CoinsManager.ADS_OFF);
        GuessImageByLetterActivity guess = guessed(2);
        assertEquals(0, ((LinearLayout) guess.findViewById(R.id.bannerGuessImageLinearLayout)).getChildCount());
        assertNull(guess.adSlot);
        guess.findViewById(R.id.nextQuestionButton).performClick();
        // With no adSlot the next button moves the pager to item 2 at once, with no ad in between.
        assertEquals(2, guess.viewPager.getCurrentItem());
    }
}
