/*
 * Tests for the main menu's start: the progress display, ads starting after consent, and the daily
 * bonus with its rewarded-ad doubling. They also cover the once-per-day rule, keyed by the day of
 * the year stored in preferences, and the clearing of saved games when the questions language
 * changes. db() opens the same database file the menu uses. state and setStates read and write
 * a_current_game_state of question id 1.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.ads.AdsInitializer;
import app.packlist.AnimeDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * The helper is not closed, so the returned database stays open for the caller.
     */
    static SQLiteDatabase db() {
        return new AnimeDatabaseHelper(RuntimeEnvironment.getApplication(), "anime8.db").getDatabase();
    }

    static String balance(MainMenuActivity menu) {
        return ((TextView) menu.findViewById(R.id.currentCoinsBalanceTextView)).getText().toString();
    }

    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.informationDialogTextTextView)).getText().toString();
    }

    // Start shows progress, consent starts ads, the daily bonus comes and is doubled by a rewarded ad.
    @Test
    public void startShowsProgressAndDoublesDailyBonus() {
        // Five of the 20 questions guessed gives "5/20", 25 percent and a progress value of 25.
        db().execSQL("update Anime set a_is_guessed = 1 where a_id <= 5");
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // Idling runs posted work such as consent handling, after which ads initialisation has
        // begun.
        ShadowLooper.idleMainLooper();
        assertTrue(AdsInitializer.initStarted.get());
        assertEquals("5/20", menu.guessedCountTextView.getText().toString());
        assertEquals("25%", menu.percentageTextView.getText().toString());
        assertEquals(25, menu.progressBar.getProgress());

        // The bonus dialog and the balance of 50 only appear after the looper is advanced by 600
        // ms.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("50", balance(menu));
        assertEquals("You have received the daily bonus: 50 coins!", dialogText());
        Dialog bonus = ShadowDialog.getLatestDialog();
        // Doubling through the rewarded ad adds a second 50, giving 100. It dismisses the first
        // dialog and shows a new message.
        bonus.findViewById(R.id.doubleYourBonusButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("100", balance(menu));
        assertEquals("You have doubled today's bonus to 100 coins!", dialogText());
        assertFalse(bonus.isShowing());
    }

    // Rule: the bonus comes once per day (the stored day), and again on another day.
    @Test
    public void dailyBonusOncePerDay() {
        MainMenuActivity first = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // The stored value is the day of the year, so it is compared against Calendar's
        // DAY_OF_YEAR.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        SharedPreferences prefs = first.coinManager.preferences;
        assertEquals(today, prefs.getInt("animequizgameuserdateoflastgamestart", -1));
        // A second menu on the same day finds today stored and grants nothing, so the balance
        // stays 50.
        MainMenuActivity second = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("50", balance(second));

        // today % 365 + 1 is always a different day in 1 to 365: 10 gives 11, 365 gives 1 and 366
        // gives 2. The direct call then grants another 50.
        prefs.edit().putInt("animequizgameuserdateoflastgamestart", today % 365 + 1).apply();
        MainMenuActivity.grantDailyBonusIfNeeded(second);
        assertEquals("100", balance(second));
    }

    static String state(SQLiteDatabase db, String table) {
        // try-with-resources closes the cursor. The read assumes a row with id 1 exists in the
        // table.
        try (Cursor c = db.rawQuery("select a_current_game_state from " + table + " where a_id = 1", null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    static void setStates(SQLiteDatabase db) {
        // Marks question 1 of all four tables with the state "s", so a reset shows up as an empty
        // string.
        for (String table : new String[]{"Anime", "AnimeHeroes", "AnimeMovies", "AnimeClassics"}) {
            db.execSQL("update " + table + " set a_current_game_state = 's' where a_id = 1");
        }
    }

    // A changed questions language resets the saved games; the first run and an unchanged language do not.
    @Test
    public void questionsLanguageChangeResetsSavedGames() {
        setStates(db());
        ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
        MainMenuActivity menu = controller.get();
        SharedPreferences prefs = menu.coinManager.preferences;
        // The first run only stores "en" as the current language and keeps the saved game.
        assertEquals("en", prefs.getString("animequizgameusercurrentgamelanguage", null));
        assertEquals("s", state(menu.database, "Anime"));

        // Resuming with the language unchanged keeps the saved states.
        controller.pause().resume();
        assertEquals("s", state(menu.database, "AnimeHeroes"));

        // Changing the setting to "fr" and resuming stores the new language and clears the state
        // in all four tables.
        PreferenceManager.getDefaultSharedPreferences(menu).edit().putString("pref_questionsLanguages", "fr").apply();
        controller.pause().resume();
        assertEquals("fr", prefs.getString("animequizgameusercurrentgamelanguage", null));
        for (String table : new String[]{"Anime", "AnimeHeroes", "AnimeMovies", "AnimeClassics"}) {
            assertEquals(table, "", state(menu.database, table));
        }
    }
}
