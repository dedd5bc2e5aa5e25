/*
 * Opens QuestionListActivity for the level given in the "level_number" extra and checks its
 * thumbnail rows, paging between levels and reloading of failed images. Rows are read from
 * questionListView through LevelListTest.row, and each row holds several question thumbnails.
 * Every thumbnail has its own progress bar, check mark and failed mark. Thumbnails load from the
 * server asynchronously, so tests wait with TestSupport.idleUntil before reading drawables. Table
 * contents are prepared with LevelListTest.sql, addRows and guess, and a purchased unlock with
 * CoinsManager.savePurchase.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.packlist.CoinsManager;

@RunWith(RobolectricTestRunner.class)
public class QuestionListTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * setup() runs the activity through create, start and resume, so the list and level title are
     * filled in when this returns.
     */
    static QuestionListActivity open(int level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionListActivity.class).putExtra("level_number", level);
        return Robolectric.buildActivity(QuestionListActivity.class, intent).setup().get();
    }

    /**
     * position is a row index in the list, not a question number. Row 0 holds the thumbnails for
     * questions 1 and 2.
     */
    static View row(QuestionListActivity list, int position) {
        return LevelListTest.row(list.questionListView, position);
    }

    // The level's thumbnails load from the server, guessed ones marked; a tap opens the guess screen.
    @Test
    public void thumbnailsLoadWithGuessedMarksAndOpenTheQuestion() {
        // Only question 2 is marked guessed. Its thumbnail must show a check mark and no colour
        // filter, while question 1 gets the filter and no check mark.
        LevelListTest.sql("update Anime set a_is_guessed = 1 where a_number_in_quiz = 2");
        QuestionListActivity list = open(1);
        assertEquals("Level 1", list.levelNumberTextView.getText().toString());
        assertEquals(5, list.questionListView.getAdapter().getCount());
        View row = row(list, 0);
        ImageView first = row.findViewById(R.id.question1InListRowDetailsImageView);
        ImageView second = row.findViewById(R.id.question2InListRowDetailsImageView);
        // Both images load asynchronously, so the looper is idled until both have drawables.
        TestSupport.idleUntil(() -> first.getDrawable() != null && second.getDrawable() != null);
        assertEquals(View.GONE, row.findViewById(R.id.processLoadingImage1InListRowDetailsProgressBar).getVisibility());
        assertNotNull(first.getColorFilter());
        assertEquals(View.GONE, row.findViewById(R.id.checkImage1InListRowDetailsImageView).getVisibility());
        assertNull(second.getColorFilter());
        assertEquals(View.VISIBLE, row.findViewById(R.id.checkImage2InListRowDetailsImageView).getVisibility());
        // The reload button is shown only after a failed load, so it stays hidden when every
        // thumbnail arrived.
        assertEquals(View.GONE, list.reloadImagesButton.getVisibility());

        second.performClick();
        Intent guess = shadowOf(list).getNextStartedActivity();
        assertEquals(GuessImageByLetterActivity.class.getName(), guess.getComponent().getClassName());
        // The question number travels as the string "2", not as an int extra.
        assertEquals("2", guess.getStringExtra("question_number"));
    }

    // Previous/next stop at the first and last level; a locked next level opens by guesses or all levels.
    @Test
    public void levelPagingKeepsBoundsAndUnlockRules() {
        QuestionListActivity list = open(1);
        // Level 1 is the first level, so previous only shakes the button and currentLevel stays 1.
        list.previousLevelButton.performClick();
        assertNotNull(list.previousLevelButton.getAnimation());
        assertEquals(1, list.currentLevel);
        list.nextLevelButton.performClick();
        assertEquals("Level 2", list.levelNumberTextView.getText().toString());
        assertEquals(2, list.questionListView.getAdapter().getCount());
        // Level 2 has two rows, and its last row is partly filled, so its third thumbnail cell is
        // hidden.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.question3InListRowDetailsImageView).getVisibility());
        // With the default data, level 2 is the last level, so next only shakes the button.
        list.nextLevelButton.performClick();
        assertEquals(2, list.currentLevel);
        assertNotNull(list.nextLevelButton.getAnimation());

        // Adding 31 rows creates a level 3, which starts locked: next from level 2 leaves
        // currentLevel at 2.
        LevelListTest.addRows("Anime", 31);
        list = open(2);
        list.nextLevelButton.performClick();
        assertEquals(2, list.currentLevel);
        // Saving the ALL_LEVELS purchase is enough to unlock level 3 without any guesses.
        new CoinsManager(list).savePurchase(CoinsManager.ALL_LEVELS);
        list.nextLevelButton.performClick();
        assertEquals("Level 3", list.levelNumberTextView.getText().toString());
        assertEquals(1, list.questionListView.getAdapter().getCount());

        // Clearing preferences removes the ALL_LEVELS purchase, so the unlock that follows comes
        // from the 20 guesses alone.
        list.getSharedPreferences("animequizgamesharedpreferences", 0).edit().clear().commit();
        LevelListTest.guess("Anime", 20);
        list = open(2);
        list.nextLevelButton.performClick();
        assertEquals(3, list.currentLevel);
    }

    // ImageLoader failure branch: a picture the server lacks shows the failed mark and the reload button.
    @Test
    public void failedThumbnailShowsReloadWhichLoadsAgain() {
        // An id with no picture on the server makes the first thumbnail's load fail.
        LevelListTest.sql("update Anime set a_id = 999 where a_number_in_quiz = 1");
        QuestionListActivity list = open(1);
        View row = row(list, 0);
        View failed = row.findViewById(R.id.loadingFailedImage1InListRowDetailsImageView);
        // Both the reload button and the failed mark must become visible, so the wait checks both.
        TestSupport.idleUntil(() -> list.reloadImagesButton.getVisibility() == View.VISIBLE && failed.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.findViewById(R.id.processLoadingImage1InListRowDetailsProgressBar).getVisibility());
        assertEquals(list.getString(R.string.an_error_occurred_while_loading_the_image_please_check_your_internet_connection), ShadowToast.getTextOfLatestToast());

        // Restoring the id before the click lets the reload succeed.
        LevelListTest.sql("update Anime set a_id = 1 where a_number_in_quiz = 1");
        list.reloadImagesButton.performClick();
        assertEquals(View.GONE, list.reloadImagesButton.getVisibility());
        // The row is looked up again after the reload, and the checks read the row the list shows
        // now.
        View reloaded = row(list, 0);
        ImageView first = reloaded.findViewById(R.id.question1InListRowDetailsImageView);
        TestSupport.idleUntil(() -> first.getDrawable() != null);
        assertEquals(View.GONE, reloaded.findViewById(R.id.loadingFailedImage1InListRowDetailsImageView).getVisibility());
        assertEquals(View.GONE, list.reloadImagesButton.getVisibility());
    }
}
