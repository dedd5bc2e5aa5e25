/*
 * Checks the main menu's rate button. The first press shows a star dialog, and once a rating is
 * submitted a preference flag makes later presses go straight to the store listing. Submitting 5
 * stars opens the store, while 3 stars only shows a thanks toast; cancelling the dialog saves
 * nothing. Each step is checked through the last event in FirebaseAnalytics.instance.events and
 * through the next activity the menu started.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Pair;
import android.widget.RatingBar;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
    /**
     * The preference key the menu's coinManager.preferences uses to remember that a rating was
     * submitted from the star dialog.
     */
    static final String RATED = "animequizgameuseralreadypressedratebuttonwithselectingstars";
    MainMenuActivity menu;

    @Before
    public void setUp() {
        TestSupport.reset();
        // Each test gets a fresh menu after reset, and the idle runs work posted during startup
        // before any click.
        menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the latest logged event as name and parameters. At least one event must have been
     * logged, or the get with index -1 fails.
     */
    Pair<String, Bundle> lastEvent() {
        return FirebaseAnalytics.instance.events.get(FirebaseAnalytics.instance.events.size() - 1);
    }

    // Stars dialog once (5 stars -> store, flag saved), then straight to the store; events logged.
    @Test
    public void rateOnceThenStore() {
        menu.rateButton.performClick();
        Dialog rank = ShadowDialog.getLatestDialog();
        // The dialog opens preset to 5 stars, so pressing rate without touching the bar submits 5.
        assertEquals(5.0f, ((RatingBar) rank.findViewById(R.id.dialogRatingBar)).getRating(), 0);
        rank.findViewById(R.id.rankDialogButton).performClick();
        assertFalse(rank.isShowing());
        assertEquals("market://details?id=com.meldaria.animequizgame", shadowOf(menu).getNextStartedActivity().getDataString());
        assertTrue(menu.coinManager.preferences.getBoolean(RATED, false));
        assertEquals("rank_dialog_rate_button_pressed", lastEvent().first);
        assertEquals(5, lastEvent().second.getInt("number_of_stars"));

        menu.rateButton.performClick();
        // No new dialog is created once the flag is saved, so the latest dialog is still the first
        // one.
        assertSame(rank, ShadowDialog.getLatestDialog());
        assertEquals("market://details?id=com.meldaria.animequizgame", shadowOf(menu).getNextStartedActivity().getDataString());
        assertEquals("rate_button_pressed", lastEvent().first);
    }

    // Closing the dialog saves nothing; fewer than 4 stars thanks without the store.
    @Test
    public void lowRatingAndClosedDialog() {
        menu.rateButton.performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        // Cancelling dismisses the dialog without submitting, so the flag stays false and the next
        // press shows the stars again.
        first.cancel();
        assertFalse(menu.coinManager.preferences.getBoolean(RATED, false));

        menu.rateButton.performClick();
        Dialog rank = ShadowDialog.getLatestDialog();
        // Each press before a rating builds a new dialog rather than reshowing the old one.
        assertNotSame(first, rank);
        ((RatingBar) rank.findViewById(R.id.dialogRatingBar)).setRating(3);
        rank.findViewById(R.id.rankDialogButton).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(menu.getString(R.string.thanks_for_rate), ShadowToast.getTextOfLatestToast());
        assertEquals(3, lastEvent().second.getInt("number_of_stars"));
        // The flag is saved for a low rating too, so the star dialog won't be offered again.
        assertTrue(menu.coinManager.preferences.getBoolean(RATED, false));
    }
}
