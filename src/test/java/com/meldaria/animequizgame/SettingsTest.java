/*
 * Reaches SettingsActivity the way a user does, from the main menu's settings button, and checks
 * the clear-progress preference. setUp opens the "anime8.db" database through AnimeDatabaseHelper
 * and gives rows with a_id up to 2 a guessed mark and a saved game state in three tables.
 * clickClearProgress finds that preference by key in the fragment's list, clicks it and returns
 * the confirmation AlertDialog. count reads row counts from the same database, so each test can
 * see whether its answer in the dialog cleared that progress.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.preference.Preference;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.packlist.AnimeDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    SettingsActivity settings;
    AnimeDatabaseHelper helper;
    SQLiteDatabase db;

    @Before
    public void setUp() {
        TestSupport.reset();
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.settingsImageButton).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The intent is checked to target SettingsActivity before the activity is built from it.
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        helper = new AnimeDatabaseHelper(settings, "anime8.db");
        db = helper.getDatabase();
        for (String table : new String[] {"Anime", "AnimeHeroes", "AnimeClassics"}) {
            // The state value is bound as a parameter, giving those rows a non-empty
            // a_current_game_state that clearing must empty.
            db.execSQL("update " + table + " set a_is_guessed = 1, a_current_game_state = ? where a_id <= 2", new Object[] {"state"});
        }
    }

    AlertDialog clickClearProgress() {
        // The settings fragment is the one placed in android.R.id.content.
        SettingsFragment fragment = (SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        // The preference is found by its key rather than a fixed position, so reordering the
        // screen does not change what is clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("pref_clearAllProgressInMainGameMode".equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                // Clicking through the list with a view from the adapter goes through the same
                // item-click path as a real tap.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    int count(String table, String where) {
        // Counts the table's rows matching the where clause.
        return (int) android.database.DatabaseUtils.queryNumEntries(db, table, where);
    }

    // Settings from the menu; clear progress -> confirm "yes" resets Anime and the pack tables.
    @Test
    public void clearAllProgressYes() {
        AlertDialog confirm = clickClearProgress();
        assertEquals(settings.getString(R.string.all_progress_in_the_main_game_mode_will_be_cleared_are_you_sure),
                shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(settings.getString(R.string.cleared), ShadowToast.getTextOfLatestToast());
        for (String table : new String[] {"Anime", "AnimeHeroes", "AnimeClassics"}) {
            assertEquals(0, count(table, "a_is_guessed = 1"));
            // Rows whose state is NULL also fail "<> ''", so a zero here covers both NULL and
            // empty states.
            assertEquals(0, count(table, "a_current_game_state <> ''"));
        }
    }

    // "No" keeps the progress.
    @Test
    public void clearAllProgressNo() {
        clickClearProgress().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Answering no shows no toast at all, unlike the "cleared" toast after yes.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(2, count("Anime", "a_is_guessed = 1"));
        // setUp marked a_id 1 and 2, so two rows in each table still carry the progress.
        assertEquals(2, count("AnimeHeroes", "a_current_game_state = 'state'"));
    }
}
