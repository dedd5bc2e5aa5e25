/*
 * Tests for level lists, both in the main mode inside GameModesActivity and inside a pack through
 * LevelListActivity, together with the unlock rule. Helpers change the app's "anime8.db" file
 * before a screen opens it. sql runs raw statements, addRows clones rows until a table holds a
 * given number of questions, guess marks the first questions guessed, and buy records a purchase
 * through CoinsManager. Tests then read list rows through the adapter after idling the main
 * looper.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.packlist.AnimeDatabaseHelper;
import app.packlist.CoinsManager;
import app.packlist.GameUtils;

@RunWith(RobolectricTestRunner.class)
public class LevelListTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Runs SQL on the app's database file (the copy the screens open). */
    static void sql(String sql, Object... args) {
        // A new helper is opened for each call and closed afterwards, so the change is written
        // before any screen opens its own helper on the same file.
        AnimeDatabaseHelper helper = new AnimeDatabaseHelper(RuntimeEnvironment.getApplication(), "anime8.db");
        helper.getDatabase().execSQL(sql, args);
        helper.close();
    }

    /** Grows the table to the given number of questions by copying its first rows. */
    static void addRows(String table, int total) {
        AnimeDatabaseHelper helper = new AnimeDatabaseHelper(RuntimeEnvironment.getApplication(), "anime8.db");
        SQLiteDatabase db = helper.getDatabase();
        // Each pass copies the rows numbered up to min(k, total - k), shifting their id and number
        // by k, then recounts. For example, 6 rows grown to 16 copy 6 rows (k=6, giving 12), then
        // 4 rows (k=12, giving 16), and the loop ends.
        for (int k = GameUtils.countRows(db, table); k < total; k = GameUtils.countRows(db, table)) {
            // Copies start unguessed with an empty game state and keep the source URL and English
            // name.
            db.execSQL("insert into " + table + " (a_id, a_number_in_quiz, a_is_guessed, a_current_game_state, a_url, a_name_en) select a_id + ?, a_number_in_quiz + ?, 0, '', a_url, a_name_en from "
                    + table + " where a_number_in_quiz <= ?", new Object[]{k, k, Math.min(k, total - k)});
        }
        helper.close();
    }

    /**
     * Marks questions numbered 1 to count as guessed in the given table.
     */
    static void guess(String table, int count) {
        sql("update " + table + " set a_is_guessed = 1 where a_number_in_quiz <= ?", count);
    }

    static void buy(android.app.Activity activity, String id) {
        new CoinsManager(activity).savePurchase(id);
    }

    static View row(ListView list, int position) {
        // Idles the main looper so posted list updates land before the row is built. The null
        // convertView makes every call inflate a fresh row.
        ShadowLooper.idleMainLooper();
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // Play opens the main mode's level list with progress; an open level opens its questions.
    @Test
    public void playShowsLevelsWithProgressAndOpensALevel() {
        // With 20 questions split 15 and 5, questions 1 and 2 fall in level 1 and question 16 in
        // level 2, giving 3 guessed in all.
        sql("update Anime set a_is_guessed = 1 where a_number_in_quiz in (1, 2, 16)");
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.playButton).performClick();
        Intent play = shadowOf(menu).getNextStartedActivity();
        assertEquals(GameModesActivity.class.getName(), play.getComponent().getClassName());

        GameModesActivity modes = Robolectric.buildActivity(GameModesActivity.class, play).setup().get();
        assertEquals("3/20", ((TextView) modes.findViewById(R.id.currentNumberOfGuessedQuestionsTextView)).getText().toString());
        ListView list = modes.findViewById(R.id.levelListListView);
        assertEquals(2, list.getAdapter().getCount());
        View level1 = row(list, 0);
        View level2 = row(list, 1);
        assertEquals("Level 1", text(level1, R.id.levelNameTextView));
        assertEquals("2/15", text(level1, R.id.numberOfGuessedQuestionsInLevelTextView));
        // 2 of 15 is 13.3 percent, shown rounded as "13%".
        assertEquals("13%", text(level1, R.id.percentageOfGuessedQuestionsInLevelTextView));
        assertEquals("1/5", text(level2, R.id.numberOfGuessedQuestionsInLevelTextView));
        // Level 2 of the main table needs no guesses (getRemainingItems(2, 0) is 0), so its
        // padlock is hidden.
        assertEquals(View.GONE, level2.findViewById(R.id.padlockLevelImageView).getVisibility());

        level2.findViewById(R.id.levelCardLinearLayout).performClick();
        Intent open = shadowOf(modes).getNextStartedActivity();
        assertEquals(QuestionListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("level_number", 0));
    }

    // Level 3 of Anime needs 20 guesses (shakes until then); the all-levels purchase opens it.
    @Test
    public void lockedLevelShakesUntilGuessedOrAllLevelsBought() {
        // 31 questions give three levels; 19 guessed is one short of the 20 that level 3 needs,
        // hence "1 more".
        addRows("Anime", 31);
        guess("Anime", 19);
        ActivityController<GameModesActivity> controller = Robolectric.buildActivity(GameModesActivity.class).setup();
        GameModesActivity modes = controller.get();
        ListView list = modes.findViewById(R.id.levelListListView);
        assertEquals(3, list.getAdapter().getCount());
        View level3 = row(list, 2);
        assertEquals(View.VISIBLE, level3.findViewById(R.id.padlockLevelImageView).getVisibility());
        assertEquals("Guess 1 more questions to unlock this level", text(level3, R.id.levelBlockedNowTextView));
        View card = level3.findViewById(R.id.levelCardLinearLayout);
        // A click on a locked card only starts an animation (the shake) and starts no activity.
        card.performClick();
        assertNotNull(card.getAnimation());
        assertNull(shadowOf(modes).getNextStartedActivity());

        buy(modes, CoinsManager.ALL_LEVELS);
        // Pausing and resuming makes the screen reread its state, including the new all-levels
        // purchase; row() then builds level 3 again from the adapter.
        controller.pause().resume();
        row(list, 2).findViewById(R.id.levelCardLinearLayout).performClick();
        assertEquals(3, shadowOf(modes).getNextStartedActivity().getIntExtra("level_number", 0));
    }

    // Rule: unlock counts (10 per level in Anime, 6 in packs, never below 0); packs ignore the all-levels purchase.
    @Test
    public void packLevelsCountDownFromGuessesEvenWithAllLevels() {
        // Main-table counts follow these numbers: level 2 needs 0, level 4 needs 30, so 25 guessed
        // leaves 5, and level 3 needs 20, so 25 leaves 0 rather than a negative.
        assertEquals(0, GameUtils.getRemainingItems(2, 0));
        assertEquals(5, GameUtils.getRemainingItems(4, 25));
        assertEquals(0, GameUtils.getRemainingItems(3, 25));
        // gameTableName is a shared static, so the calls below use the pack rule and the
        // LevelListActivity built later reads AnimeHeroes.
        GameUtils.gameTableName = "AnimeHeroes";
        assertEquals(0, GameUtils.getRemainingItems(1, 0));
        // In a pack level 1 is open and level 2 needs 6 guesses.
        assertEquals(6, GameUtils.getRemainingItems(2, 0));

        // The pack grows from its 6 questions to 16, as traced in addRows.
        addRows("AnimeHeroes", 16);
        guess("AnimeHeroes", 2);
        ActivityController<LevelListActivity> controller = Robolectric.buildActivity(LevelListActivity.class).setup();
        LevelListActivity levels = controller.get();
        buy(levels, CoinsManager.ALL_LEVELS);
        controller.pause().resume();
        assertEquals("2/16", levels.progressText.getText().toString());
        View level2 = row(levels.levelListView, 1);
        // 6 needed minus 2 guessed leaves 4, even though the all-levels purchase was saved above.
        assertEquals("Guess 4 more questions to unlock this level", text(level2, R.id.levelBlockedNowTextView));
        level2.findViewById(R.id.levelCardLinearLayout).performClick();
        assertNull(shadowOf(levels).getNextStartedActivity());
    }
}
