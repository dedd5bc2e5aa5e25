/*
 * Plays the several-pictures quiz reached from the main menu through ChooseGameModeActivity, in
 * its competitive variant 1 and its free variant 2. start follows each started intent from menu to
 * mode chooser to quiz, and quiz fetches the QuizFragmentSeveralPictures whose fields hold the
 * round state. awaitPictures idles until every picture cell is loaded and enabled. playRound
 * answers right on even questions and wrong on odd ones, so a 5-question round gives 3 right
 * answers. Preferences set in setUp and in the tests control the question count, the number of
 * picture rows and the question language, and changing these keys restarts the running quiz.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.packlist.GameUtils;
import app.packlist.ResultsDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class SeveralPicturesQuizTest {
    SharedPreferences prefs;

    @Before
    public void setUp() {
        TestSupport.reset();
        prefs = PreferenceManager.getDefaultSharedPreferences(Robolectric.buildActivity(Activity.class).get());
        // Five questions per round, so playRound always scores 3 right out of 5 in these tests.
        prefs.edit().putString("pref_numberOfQuestionsFreeMode", "5").commit();
    }

    MainActivitySeveralPictures open(int modeButton) {
        return start(modeButton).get();
    }

    ActivityController<MainActivitySeveralPictures> start(int modeButton) {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // The table is preset to another value so the assertion after the click proves the
        // other-modes button sets it back to "Anime".
        GameUtils.gameTableName = "AnimeHeroes";
        menu.findViewById(R.id.otherGameModesButton).performClick();
        assertEquals("Anime", GameUtils.gameTableName);
        ChooseGameModeActivity choose = Robolectric.buildActivity(ChooseGameModeActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        choose.findViewById(modeButton).performClick();
        // Returns the controller, not the activity, so a test can drive pause, stop and destroy
        // itself.
        return Robolectric.buildActivity(MainActivitySeveralPictures.class, shadowOf(choose).getNextStartedActivity()).setup();
    }

    static QuizFragmentSeveralPictures quiz(Activity activity) {
        return (QuizFragmentSeveralPictures) activity.getFragmentManager().findFragmentById(R.id.quizFragmentSeveralPictures);
    }

    static void awaitPictures(QuizFragmentSeveralPictures quiz) {
        TestSupport.idleUntil(() -> {
            // Each row holds two cells, so there are 2 * pictureRowCount cells: 4 with two rows, 2
            // with one.
            for (int i = 0; i < 2 * quiz.pictureRowCount; i++) {
                // A cell counts as ready only once its image is set and it is enabled again.
                if (((ImageView) quiz.pictureCells[i].findViewById(R.id.pictureImageView)).getDrawable() == null
                        || !quiz.pictureCells[i].isEnabled()) {
                    return false;
                }
            }
            return true;
        });
    }

    static AlertDialog playRound(QuizFragmentSeveralPictures quiz, long pause) {
        for (int q = 0; q < quiz.numberOfQuestions; q++) {
            awaitPictures(quiz);
            // Each titles entry holds the right picture's id at index 0 and the shown title at
            // index 1.
            assertEquals(quiz.titles.get(q)[1], quiz.titleTextView.getText().toString());
            assertEquals(quiz.titles.get(q)[0], quiz.pictureIds[quiz.rightCell]);
            assertNotEquals(quiz.pictureIds[0], quiz.pictureIds[1]);
            // Odd questions pick the next cell, wrapping within the cells. For example, with 2
            // rows and rightCell 3, (3 + 1) % 4 picks cell 0. So q = 0, 2 and 4 are right, giving
            // 3 of 5.
            int pick = q % 2 == 0 ? quiz.rightCell : (quiz.rightCell + 1) % (2 * quiz.pictureRowCount);
            quiz.pictureCells[pick].performClick();
            // The second click on the same cell must not count, which the guess count of q + 1
            // confirms.
            quiz.pictureCells[pick].performClick();
            assertEquals(q + 1, quiz.totalGuesses);
            // The pause lets the delayed move to the next question run. The tests use 500 ms in
            // variant 1 and 1000 ms in variant 2.
            ShadowLooper.idleMainLooper(pause, TimeUnit.MILLISECONDS);
        }
        // After the last answer, the results dialog fragment is added under the tag "results".
        assertTrue(quiz.getChildFragmentManager().findFragmentByTag("results") instanceof ResultsDialogFragment);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    // Variant 1: four pictures, a full round scored in points (4 per right answer), then play again.
    @Test
    public void competitiveRoundAndPlayAgain() {
        MainActivitySeveralPictures activity = open(R.id.competitiveModeButton);
        assertEquals(1, GameUtils.gameVariant);
        QuizFragmentSeveralPictures quiz = quiz(activity);
        assertEquals(2, quiz.pictureRowCount);
        assertEquals(20, quiz.titles.size());
        AlertDialog results = playRound(quiz, 500);
        assertEquals(3, quiz.rightAnswers);
        // Variant 1 scores 4 points per right answer: 3 * 4 = 12.
        assertEquals("You scored 12 points", shadowOf(results).getMessage().toString());
        // Variant 1 returns false here, so it shows no options menu.
        assertFalse(activity.onCreateOptionsMenu(new RoboMenu(activity)));

        // The positive button starts a new round, resetting the guess count and question index and
        // showing question 1 of 5.
        results.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(results.isShowing());
        assertEquals(0, quiz.totalGuesses);
        assertEquals(0, quiz.questionIndex);
        assertEquals(activity.getString(R.string.question_x_of_y, 1, 5), quiz.questionNumberTextView.getText().toString());
        awaitPictures(quiz);
    }

    // Variant 2: one row from pref_numberOfChoices, results in percent, back to menu finishes.
    @Test
    public void freeRoundAndBackToMenu() {
        // The value "1" gives one row of pictures, so the second row is hidden.
        prefs.edit().putString("pref_numberOfChoices", "1").commit();
        MainActivitySeveralPictures activity = open(R.id.freeModeButton);
        assertEquals(2, GameUtils.gameVariant);
        QuizFragmentSeveralPictures quiz = quiz(activity);
        assertEquals(View.GONE, quiz.pictureRows[1].getVisibility());
        AlertDialog results = playRound(quiz, 1000);
        // 3 right of 5 guesses is 60.0%.
        assertEquals("5 guesses, 60.0% correct", shadowOf(results).getMessage().toString());
        results.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    // Leaving the quiz before its pictures arrive: the loads that finish later reach nothing.
    @Test
    public void leavingBeforePicturesArriveDoesNotCrash() throws InterruptedException {
        ActivityController<MainActivitySeveralPictures> controller = start(R.id.freeModeButton);
        QuizFragmentSeveralPictures quiz = quiz(controller.get());
        awaitPictures(quiz);
        // Resetting starts a new set of picture loads, and the activity is destroyed before they
        // finish.
        shadowOf(controller.get()).clickMenuItem(R.id.action_reset_quiz);
        controller.pause().stop().destroy();
        // The loop sleeps about 2 seconds in real time in 50 ms steps, idling each time so any
        // late results reach the main thread.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The first cell still has no drawable, so results arriving after destroy were not
        // applied.
        assertNull(((ImageView) quiz.pictureCells[0].findViewById(R.id.pictureImageView)).getDrawable());
    }

    // Variant 2 menu: settings, reset quiz, share link chooser.
    @Test
    public void freeModeMenu() {
        MainActivitySeveralPictures activity = open(R.id.freeModeButton);
        QuizFragmentSeveralPictures quiz = quiz(activity);
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        // Variant 2's menu has three items: settings, reset quiz and share link.
        assertEquals(3, menu.size());

        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        awaitPictures(quiz);
        // One click on a cell counts a guess, so the reset that follows has a non-zero count to
        // clear.
        quiz.pictureCells[0].performClick();
        assertEquals(1, quiz.totalGuesses);
        shadowOf(activity).clickMenuItem(R.id.action_reset_quiz);
        assertEquals(0, quiz.totalGuesses);

        shadowOf(activity).clickMenuItem(R.id.action_share_applink);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits in the send intent wrapped inside the chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    // A change of choices, questions count or questions language restarts the quiz with a toast; other keys don't.
    @Test
    public void settingsChangeRestartsQuiz() {
        MainActivitySeveralPictures activity = open(R.id.freeModeButton);
        QuizFragmentSeveralPictures quiz = quiz(activity);
        awaitPictures(quiz);
        quiz.pictureCells[0].performClick();

        prefs.edit().putString("pref_numberOfChoices", "1").commit();
        // Committing the change restarts the running quiz at once, with a toast and a zero guess
        // count.
        assertEquals(activity.getString(R.string.restarting_quiz), ShadowToast.getTextOfLatestToast());
        assertEquals(0, quiz.totalGuesses);
        assertEquals(View.GONE, quiz.pictureRows[1].getVisibility());

        prefs.edit().putString("pref_numberOfQuestionsFreeMode", "10").commit();
        assertEquals(10, quiz.numberOfQuestions);
        // The second restart raises the toast count to 2 and applies the new question count of 10.
        assertEquals(2, ShadowToast.shownToastCount());

        prefs.edit().putString("pref_questionsLanguages", "ru").commit();
        assertEquals(3, ShadowToast.shownToastCount());
        // The [А-я] range spans Cyrillic capital А to small я, so a Russian title matches after
        // the language change.
        assertTrue(quiz.titleTextView.getText().toString().matches(".*[А-я].*"));

        // The flag is cleared first, so the assertion afterwards shows the sound change set it,
        // without a restart toast.
        activity.refreshOnStart = false;
        prefs.edit().putString("pref_soundMode", "off").commit();
        assertEquals(3, ShadowToast.shownToastCount());
        assertTrue(activity.refreshOnStart);
    }

    // ResultsDialogFragment in the yes/no mode shows right answers out of guesses.
    @Test
    public void resultsTextYesNoMode() {
        // Setting the statics directly selects the yes/no wording without going through the menus.
        GameUtils.gameVariant = 2;
        GameUtils.gameModeId = 2;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built with 4 guesses and 3 right answers, which the message shows as 3 out of 4.
        ResultsDialogFragment.newInstance(4, 3).show(activity.getFragmentManager(), "results");
        ShadowLooper.idleMainLooper();
        assertEquals("3 right answers out of 4", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
