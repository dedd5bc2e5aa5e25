/*
 * Robolectric tests for GameUtils rules and for CoinsManager's balance and purchase flags. They
 * cover paging and unlock counts over the installed database, the choice of questions language
 * from preferences and locale, the pause before the next question, the typing of analytics
 * parameters, and sound playback. Tests set static GameUtils fields such as gameTableName,
 * gameVariant and gameModeId, so TestSupport.reset runs before each test. tearDown restores the
 * default locale and removes the media-player listener, which other tests would otherwise inherit.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.packlist.CoinsManager;
import app.packlist.GameUtils;
import events.EventParam;

@RunWith(RobolectricTestRunner.class)
public class GameUtilsTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The default shared preferences hold the keys these tests write: pref_questionsLanguages, the
     * stop-time keys and pref_soundMode.
     */
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Saved before any test changes it, so tearDown can put it back.
     */
    final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        ShadowMediaPlayer.setCreateListener(null);
    }

    // Rule: pages of 15 items (the last one holds the rest) and the unlock counts of Anime and pack tables.
    @Test
    public void pagingAndUnlockCounts() {
        SQLiteDatabase db = MainMenuTest.db();
        // Anime has 20 rows, split into 15 on page 1 and 20 - 15 = 5 on page 2; the 6 rows of
        // AnimeHeroes fit on one page.
        assertEquals(2, GameUtils.getPageCount(db, "Anime"));
        assertEquals(15, GameUtils.getItemsOnPage(1, db, "Anime"));
        assertEquals(5, GameUtils.getItemsOnPage(2, db, "Anime"));
        assertEquals(1, GameUtils.getPageCount(db, "AnimeHeroes"));
        assertEquals(6, GameUtils.getItemsOnPage(1, db, "AnimeHeroes"));
        // Items 1 to 15 fall on page 1, and item 16 is the first on page 2.
        assertEquals(Arrays.asList(1, 1, 2), Arrays.asList(GameUtils.getPageForItem(1), GameUtils.getPageForItem(15), GameUtils.getPageForItem(16)));

        assertEquals(0, GameUtils.getRemainingItems(2, 0));
        // On the default Anime table, (4, 25) gives 5 and (3, 30) gives 0.
        assertEquals(5, GameUtils.getRemainingItems(4, 25));
        assertEquals(0, GameUtils.getRemainingItems(3, 30));
        // Switching the static table to AnimeHeroes changes the counts, so (3, 5) now gives 7;
        // reset restores the table before the next test.
        GameUtils.gameTableName = "AnimeHeroes";
        assertEquals(0, GameUtils.getRemainingItems(1, 0));
        assertEquals(7, GameUtils.getRemainingItems(3, 5));
        assertEquals(0, GameUtils.getRemainingItems(2, 9));
    }

    static String languageFor(Locale locale) {
        // Changes the JVM default locale, which tearDown restores.
        Locale.setDefault(locale);
        return GameUtils.getQuestionsLanguage(RuntimeEnvironment.getApplication());
    }

    // Rule: the chosen questions language wins; otherwise the device locale decides, falling back to en.
    @Test
    public void questionsLanguage() {
        assertEquals("es_ES", languageFor(new Locale("es", "ES")));
        // Spanish outside Spain maps to es_LAT, and Portuguese splits by country into pt_BR and
        // pt_PT.
        assertEquals("es_LAT", languageFor(new Locale("es", "MX")));
        assertEquals("pt_BR", languageFor(new Locale("pt", "BR")));
        assertEquals("pt_PT", languageFor(new Locale("pt", "PT")));
        // Ukrainian maps to ru, and an unsupported locale such as China falls back to en.
        assertEquals("ru", languageFor(new Locale("uk", "UA")));
        assertEquals("ja", languageFor(Locale.JAPAN));
        assertEquals("en", languageFor(Locale.CHINA));
        // A saved questions language overrides the device locale, so de wins over ru_RU.
        prefs.edit().putString("pref_questionsLanguages", "de").apply();
        assertEquals("de", languageFor(new Locale("ru", "RU")));
    }

    // Rule: variant 1 pauses 500 ms; other variants read the mode's own preference (mode 2 its own key).
    @Test
    public void stopTimeBeforeNextQuestion() {
        // With the default variant and no saved values, the pause is 500 ms.
        assertEquals(500, GameUtils.getStopTimeBeforeNextQuestion(app));
        GameUtils.gameVariant = 2;
        // Variant 2 reads the mode's preference: with nothing saved, the default mode gives 1000
        // ms and mode 2 gives 2000 ms.
        assertEquals(1000, GameUtils.getStopTimeBeforeNextQuestion(app));
        GameUtils.gameModeId = 2;
        assertEquals(2000, GameUtils.getStopTimeBeforeNextQuestion(app));
        // The saved values are strings that are parsed to numbers: mode 2 reads the YesNo key
        // (3000) and mode 1 reads the Classic key (700).
        prefs.edit().putString("pref_stopTimeBeforeLoadingNextQuestionYesNoGameMode", "3000")
                .putString("pref_stopTimeBeforeLoadingNextQuestionClassicGameMode", "700").apply();
        assertEquals(3000, GameUtils.getStopTimeBeforeNextQuestion(app));
        GameUtils.gameModeId = 1;
        assertEquals(700, GameUtils.getStopTimeBeforeNextQuestion(app));
    }

    // Rule: logEvent puts Integer values as ints and the others as strings.
    @Test
    public void logEventKeepsValueTypes() {
        GameUtils.logEvent(FirebaseAnalytics.getInstance(app), "open_shop", new EventParam("coins", 70), new EventParam("from", "menu"));
        assertEquals("open_shop", FirebaseAnalytics.instance.events.get(0).first);
        Bundle params = FirebaseAnalytics.instance.events.get(0).second;
        // The -1 default proves the value was stored as an int, because getInt does not read a
        // value stored as a string.
        assertEquals(70, params.getInt("coins", -1));
        assertEquals("menu", params.getString("from"));
    }

    // Sounds 1..5 play click, right, wrong, coins, notification; sound mode "off" plays none.
    @Test
    public void soundsFollowSoundMode() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records the shadow of every MediaPlayer created, so the test can see which raw resource
        // each sound uses.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (int type = 1; type <= 5; type++) {
            GameUtils.playSound(type, app);
        }
        // The looper is idled before the states are checked, so any posted start has already run.
        ShadowLooper.idleMainLooper();
        List<Integer> sounds = new ArrayList<>();
        for (ShadowMediaPlayer player : players) {
            sounds.add(player.getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        }
        assertEquals(Arrays.asList(R.raw.click, R.raw.right, R.raw.wrong, R.raw.coins, R.raw.notification), sounds);

        players.clear();
        // With the sound mode "off", playSound creates no player at all.
        prefs.edit().putString("pref_soundMode", "off").apply();
        GameUtils.playSound(1, app);
        assertTrue(players.isEmpty());
    }

    // Rule: addCoins with a negative amount spends; each premium flag comes only with its own purchase.
    @Test
    public void coinsAndPurchaseFlags() {
        // get() without setup() only constructs the activity, which is enough for the preferences
        // that CoinsManager uses.
        CoinsManager coins = new CoinsManager(Robolectric.buildActivity(Activity.class).get());
        coins.addCoins(100);
        coins.addCoins(-30);
        // 100 - 30 = 70, and the result is written both to the field and to the
        // "animequizgameusercoinsbalance" preference.
        assertEquals(70, coins.coinsBalance);
        assertEquals(70, coins.preferences.getInt("animequizgameusercoinsbalance", 0));
        // ADS_OFF sets only the ads-off flag; ALL_LEVELS and PREMIUM each have to be saved
        // separately.
        coins.savePurchase(CoinsManager.ADS_OFF);
        assertTrue(coins.isAdsOff());
        assertFalse(coins.isPremium());
        assertFalse(coins.hasAllLevelsUnlocked());
        coins.savePurchase(CoinsManager.ALL_LEVELS);
        assertTrue(coins.hasAllLevelsUnlocked());
        assertFalse(coins.isPremium());
        coins.savePurchase(CoinsManager.PREMIUM);
        assertTrue(coins.isPremium());
    }
}
