/*
 * Robolectric tests for GuessImageByLetterActivity, the screen where the player spells an anime
 * title from letter buttons into answer cells. The helpers open the screen for a question number,
 * tap letters by character, read the visible cells, read a column directly from "anime8.db" and
 * read the saved coin balance. The tests cover entering and removing letters, answer checking with
 * mixed case and spaces, paging through questions, restoring a half-entered answer, closing the
 * screen during the pause after an answer, and the level-complete bonus tripled by a rewarded ad.
 * TestSupport.reset clears static state, including the GameUtils.gameTableName that one test sets.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.Button;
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

import java.util.concurrent.TimeUnit;

import app.packlist.AnimeDatabaseHelper;
import app.packlist.ImageQuestionFragment;

@RunWith(RobolectricTestRunner.class)
public class GuessScreenTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    static GuessImageByLetterActivity open(int question) {
        // The activity reads the question number as a string extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuessImageByLetterActivity.class)
                .putExtra("question_number", String.valueOf(question));
        GuessImageByLetterActivity activity = Robolectric.buildActivity(GuessImageByLetterActivity.class, intent).setup().get();
        // Idling the looper after setup lets the pager load its first page before the tests
        // inspect it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps, for each character, the first visible letter button showing it. */
    static void enter(GuessImageByLetterActivity activity, String letters) {
        for (char c : letters.toCharArray()) {
            for (Button letter : activity.letterButtons) {
                // Only visible buttons match, so a letter already moved into a cell is not tapped
                // twice, and a character with no visible button is silently skipped.
                if (letter.getVisibility() == View.VISIBLE && letter.getText().toString().equals(String.valueOf(c))) {
                    letter.performClick();
                    break;
                }
            }
        }
    }

    static String cells(GuessImageByLetterActivity activity) {
        String text = "";
        for (Button cell : activity.answerLetterButtons) {
            // Hidden cells, such as a title's space, add nothing, so the result holds only the
            // typed letters, e.g. "Nar".
            text += cell.getVisibility() == View.VISIBLE ? cell.getText() : "";
        }
        return text;
    }

    static String column(String column, int question) {
        // Opens a separate helper on the same file, so the assertions see what the activity wrote;
        // the helper is closed after reading.
        AnimeDatabaseHelper helper = new AnimeDatabaseHelper(RuntimeEnvironment.getApplication(), "anime8.db");
        // stringForQuery returns the first column of the first row, and a_number_in_quiz selects
        // the question.
        String value = DatabaseUtils.stringForQuery(helper.getDatabase(), "select " + column + " from Anime where a_number_in_quiz = ?", new String[]{String.valueOf(question)});
        helper.close();
        return value;
    }

    static int coins(GuessImageByLetterActivity activity) {
        // Reads the balance under the same key that CoinsManager uses for it.
        return activity.getSharedPreferences("animequizgamesharedpreferences", 0).getInt("animequizgameusercoinsbalance", 0);
    }

    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.informationDialogTextTextView)).getText().toString();
    }

    // Tapped letters fill the cells; a tap on the cells takes the last back; a long press clears them.
    @Test
    public void lettersGoInComeBackAndClear() {
        GuessImageByLetterActivity guess = open(1);
        assertEquals(6, guess.answer.length());
        enter(guess, "Nar");
        assertEquals("Nar", cells(guess));
        // Each answer cell's tag holds the index of the letter button its letter came from, and
        // that button stays hidden while the letter is in a cell.
        assertEquals(View.INVISIBLE, guess.letterButtons[(Integer) guess.answerLetterButtons[2].getTag()].getVisibility());

        // A tap on any cell, here the first one, removes the last letter rather than the tapped
        // one.
        guess.answerLetterButtons[0].performClick();
        assertEquals("Na", cells(guess));
        assertEquals(View.VISIBLE, guess.letterButtons[(Integer) guess.answerLetterButtons[2].getTag()].getVisibility());

        // A long press clears all cells and shows every letter button again.
        guess.answerLetterButtons[0].performLongClick();
        assertEquals("", cells(guess));
        for (Button letter : guess.letterButtons) {
            assertEquals(View.VISIBLE, letter.getVisibility());
        }
    }

    // checkAnswer: a full wrong answer shakes and is not saved; the right one (any case) is saved and shows the buttons.
    @Test
    public void wrongAnswerRefusedRightAnswerSavedIgnoringCase() {
        GuessImageByLetterActivity guess = open(1);
        // Six letters fill every cell of "Naruto", which triggers a check even though the answer
        // is wrong.
        enter(guess, "Naruot");
        assertNotNull(guess.answerLettersLayout.getAnimation());
        assertEquals(0, guess.answerState);
        assertEquals("0", column("a_is_guessed", 1));
        assertEquals(View.GONE, guess.guessedButtonsLayout.getVisibility());

        // After the cells are cleared, the mixed-case "NarutO" still matches, because the
        // comparison ignores case.
        guess.answerLetterButtons[0].performLongClick();
        enter(guess, "NarutO");
        assertEquals(1, guess.answerState);
        assertEquals("1", column("a_is_guessed", 1));
        assertEquals(View.VISIBLE, guess.watchAdButton.getVisibility());
        // The guessed buttons appear only after the post-answer delay, so the looper is advanced
        // by 600 ms.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, guess.guessedButtonsLayout.getVisibility());
        assertEquals(View.GONE, guess.lettersLayout.getVisibility());
        assertEquals("Naruto", cells(guess));
        // Question 1 is not the last one of its level, so no coins are paid and no bonus dialog
        // opens.
        assertEquals(0, coins(guess));
        assertNull(ShadowDialog.getLatestDialog());
    }

    // Closing the screen in the pause after a right answer drops the pending animations (the database is closed).
    @Test
    public void closingRightAfterRightAnswerDoesNotCrash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuessImageByLetterActivity.class)
                .putExtra("question_number", "1");
        ActivityController<GuessImageByLetterActivity> controller = Robolectric.buildActivity(GuessImageByLetterActivity.class, intent).setup();
        enter(controller.get(), "Naruto");
        assertEquals(1, controller.get().answerState);
        // The test passes if advancing the clock by 1000 ms after destroy throws nothing.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    }

    // checkAnswer: a title's space is an empty cell that the answer skips.
    @Test
    public void spacesInTheTitleAreSkipped() {
        GuessImageByLetterActivity guess = open(12);
        // The answer to question 12 has a space at cell 6, whose cell is invisible, so typing
        // "SteinsGate" without the space completes it.
        assertEquals(View.INVISIBLE, guess.answerLetterButtons[6].getVisibility());
        enter(guess, "SteinsGate");
        assertEquals("1", column("a_is_guessed", 12));
    }

    // Next question turns the pager (the page becomes current) and the last one finishes.
    @Test
    public void nextQuestionAndPagingMakeThePageCurrent() {
        // Questions 16 and 20 are marked as guessed in advance, so question 16 opens with the
        // guessed buttons already showing.
        LevelListTest.sql("update Anime set a_is_guessed = 1 where a_number_in_quiz in (16, 20)");
        GuessImageByLetterActivity guess = open(16);
        assertEquals(View.VISIBLE, guess.guessedButtonsLayout.getVisibility());
        guess.findViewById(R.id.nextQuestionButton).performClick();
        ShadowLooper.idleMainLooper();
        // Question 16 is the pager's item 0, so the next question moves to item 1, which is
        // question 17.
        assertEquals(1, guess.viewPager.getCurrentItem());
        assertEquals(17, guess.questionNumber);
        assertEquals("Hellsing", guess.answer);
        assertEquals(View.VISIBLE, guess.lettersLayout.getVisibility());
        // The page's anime id and imdb id come from the Anime row of question 17.
        ImageQuestionFragment page = (ImageQuestionFragment) guess.getFragmentManager().findFragmentById(R.id.imagesViewPager);
        assertEquals("17", page.animeId);
        assertNotNull(page.imdbId);

        // Swiping alone changes the question: item 3 gives 16 + 3 = 19.
        guess.viewPager.setCurrentItem(3);
        assertEquals(19, guess.questionNumber);
        guess.findViewById(R.id.nextQuestionButton).performClick();
        assertEquals(20, guess.questionNumber);
        // Question 20 is the last question, so the next-question button finishes the activity.
        guess.findViewById(R.id.nextQuestionButton).performClick();
        assertTrue(guess.isFinishing());
    }

    // ImagePagerAdapter: pack tables have no imdb_id, so the page gets null.
    @Test
    public void packPagesHaveNoImdbId() {
        // Switches the static table to a pack table; reset restores it before the next test.
        app.packlist.GameUtils.gameTableName = "AnimeHeroes";
        GuessImageByLetterActivity guess = open(3);
        ImageQuestionFragment page = (ImageQuestionFragment) guess.getFragmentManager().findFragmentById(R.id.imagesViewPager);
        assertEquals("3", page.animeId);
        assertNull(page.imdbId);
        assertEquals("SpyxFamily", guess.answer);
    }

    // A half-entered answer comes back after paging away or leaving the screen.
    @Test
    public void halfEnteredAnswerIsRestored() {
        GuessImageByLetterActivity guess = open(1);
        enter(guess, "Na");
        // Paging away shows the new question's empty cells, and paging back restores the letters
        // typed earlier.
        guess.viewPager.setCurrentItem(1);
        assertEquals("", cells(guess));
        guess.viewPager.setCurrentItem(0);
        assertEquals("Na", cells(guess));
        guess.finish();

        // A fresh activity for the same question also restores them, including the hidden state of
        // the letter buttons already used.
        GuessImageByLetterActivity again = open(1);
        assertEquals("Na", cells(again));
        assertEquals(View.INVISIBLE, again.letterButtons[(Integer) again.answerLetterButtons[1].getTag()].getVisibility());
    }

    // The level's last guess adds 30 coins; the bonus dialog's triple button pays 60 more by a rewarded ad.
    @Test
    public void levelCompleteBonusTriplesByRewardedAd() {
        // Marking questions 16 to 19 as guessed makes question 20 the level's last unguessed
        // question.
        LevelListTest.sql("update Anime set a_is_guessed = 1 where a_number_in_quiz between 16 and 19");
        GuessImageByLetterActivity guess = open(20);
        enter(guess, "MobPsycho");
        // Completing the level adds 30 coins to the saved balance and opens the bonus dialog.
        assertEquals(30, coins(guess));
        Dialog bonus = ShadowDialog.getLatestDialog();
        assertEquals(guess.getString(R.string.you_have_completed_the_level_and_received_x_coins, 30), dialogText());
        View triple = bonus.findViewById(R.id.tripleYourBonusButton);
        assertEquals(View.VISIBLE, triple.getVisibility());
        assertEquals(View.GONE, bonus.findViewById(R.id.doubleYourBonusButton).getVisibility());

        // The triple button plays the rewarded ad, and once the looper delivers the reward the
        // balance is 30 + 60 = 90.
        triple.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(90, coins(guess));
        assertEquals(guess.getString(R.string.you_have_tripled_bonus_to_x_coins, 90), dialogText());
    }
}
