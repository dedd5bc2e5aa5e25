package com.meldaria.animequizgame;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.packlist.AnimeDatabaseHelper;
import app.packlist.GameUtils;
import app.packlist.ResultsDialogFragment;

/**
 * Round logic of a quiz: a round asks numberOfQuestions titles of the current table in random
 * order, one answer each, then shows ResultsDialogFragment as a child fragment. Subclasses show
 * each question (showQuestion) and report the player's answer (answer).
 */
public abstract class QuizFragment extends Fragment
{
	public AnimeDatabaseHelper dbHelper;
	public SQLiteDatabase database;

	public int numberOfQuestions;
	/**
	 * Every row of the current table as {a_id, title in the questions language}, shuffled at the
	 * start of a round; question n of the round is titles.get(n).
	 */
	public List<String[]> titles = new ArrayList<String[]>();
	/**
	 * Index into titles of the current question; totalGuesses counts answers, one per question, so
	 * totalGuesses > questionIndex while the answered question is still shown.
	 */
	public int questionIndex;
	public int totalGuesses;
	public int rightAnswers;
	public int points;

	public Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		dbHelper = new AnimeDatabaseHelper(getActivity(), "anime8.db");
		database = dbHelper.getDatabase();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// A pending next question must not run on a closed database.
		handler.removeCallbacksAndMessages(null);
		dbHelper.close();
	}

	public void updateNumberOfQuestions(SharedPreferences prefs)
	{
		// The preference is stored as a string and parsed here; 10 is the default.
		numberOfQuestions = Integer.parseInt(prefs.getString("pref_numberOfQuestionsFreeMode", "10"));
	}

	/**
	 * Starts a new round. The titles are read again, so a changed questions language applies.
	 */
	public void resetQuiz()
	{
		// Drops the next question still pending from the old round.
		handler.removeCallbacksAndMessages(null);

		titles.clear();
		Cursor cursor = database.rawQuery("select a_id, a_name_" + GameUtils.getQuestionsLanguage(getActivity()) + " from " + GameUtils.gameTableName, null);
		while(cursor.moveToNext())
			titles.add(new String[] {cursor.getString(0), cursor.getString(1)});
		cursor.close();
		// Each title is asked at most once per round, in random order.
		Collections.shuffle(titles);

		questionIndex = 0;
		totalGuesses = 0;
		rightAnswers = 0;
		points = 0;

		// Shown only after the counters are reset, since the question number text reads
		// questionIndex.
		showQuestion();
	}

	public void playAgain()
	{
		resetQuiz();
	}

	/**
	 * Shows question questionIndex, titles.get(questionIndex), with its answer controls disabled.
	 */
	public abstract void showQuestion();

	/**
	 * Counts the answer to the current question and, after the pause, shows the next question or
	 * the results. A right answer also scores pointsForRightAnswer points.
	 */
	public void answer(boolean right, int pointsForRightAnswer)
	{
		totalGuesses++;

		if(right)
		{
			rightAnswers++;
			points += pointsForRightAnswer;
			GameUtils.playSound(2, getActivity());
		}
		else
		{
			GameUtils.playSound(3, getActivity());
		}

		handler.postDelayed(new Runnable()
		{
			public void run()
			{
				// questionIndex advances only after the pause, so the answered question stays
				// current and further answers to it are refused.
				questionIndex++;

				if(questionIndex < numberOfQuestions)
				{
					showQuestion();
				}
				else
				{
					ResultsDialogFragment resultsDialog = ResultsDialogFragment.newInstance(totalGuesses, rightAnswers);
					// newInstance does not store the points: the competitive results read them here.
					if(GameUtils.gameVariant == 1)
						resultsDialog.getArguments().putInt("NUMBER_OF_POINTS", points);
					// The dialog's builder is not cancelable, but DialogFragment applies its own flag.
					resultsDialog.setCancelable(false);
					// The child manager ties the dialog to this fragment.
					resultsDialog.show(getChildFragmentManager(), "results");
				}
			}
		}, GameUtils.getStopTimeBeforeNextQuestion(getActivity()));
	}
}
