/*
 * Runs the letter puzzle for one level of 15 questions. onCreate opens the database, builds the
 * coin manager with a rewarded ad chosen by locale, creates 14 answer cells and 21 letter buttons,
 * and opens the ViewPager at the requested question's page. refreshViews runs on every resume and
 * page change: it rebuilds the letter set from questionNumber and replays the saved entry. Each
 * letter tap goes through putLetter and then checkAnswer, which saves the entered indices to
 * a_current_game_state and sets a_is_guessed once the answer is right. Unless ads_off was bought,
 * a banner is shown and an interstitial may play on page changes.
 */
package com.meldaria.animequizgame;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdMobBannerProvider;
import app.ads.AdMobInterstitialProvider;
import app.ads.AdMobRewardedProvider;
import app.ads.AdProvider;
import app.ads.AdsInitializer;
import app.ads.YandexBannerProvider;
import app.ads.YandexInterstitialProvider;
import app.ads.YandexRewardedProvider;
import app.packlist.AnimeDatabaseHelper;
import app.packlist.CloseActivityClickListener;
import app.packlist.CoinsManager;
import app.packlist.GameUtils;
import app.packlist.GuessImageGetCoinsClickListener;
import app.packlist.GuessLetterClickListener;
import app.packlist.GuessLetterLongClickListener;
import app.packlist.HintAdClickListener;
import app.packlist.ImagePagerAdapter;
import app.packlist.NextLetterClickListener;
import app.packlist.ShowAnswerWebClickListener;
import app.packlist.StartAnimationsRunnable;
import app.slot.AdSlot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Guess the title of the pictured anime by picking its letters. The pages are the questions of one
 * level; the current question is questionNumber (a_number_in_quiz in GameUtils.gameTableName).
 */
public class GuessImageByLetterActivity extends AppCompatActivity
{
	public AnimeDatabaseHelper dbHelper;
	public SQLiteDatabase database;
	public CoinsManager coinsManager;
	public FirebaseAnalytics analytics;
	public AdSlot adSlot;

	/**
	 * questionNumber counts from 1 over the whole table, so level n covers questions (n-1)*15+1 to
	 * n*15.
	 */
	public int questionNumber, questionCount;
	// 0 while letters can be entered; 1 once the question is guessed.
	public int answerState;
	// The title without its spaces.
	public String answer;

	public ViewPager viewPager;
	// A title has at most 14 characters, spaces included; each space is an invisible cell.
	public Button[] answerLetterButtons = new Button[14];
	/**
	 * Three rows of seven; each button's tag is its own index.
	 */
	public Button[] letterButtons = new Button[21];
	public LinearLayout lettersLayout;
	public View watchAdButton;
	// The answer cells and the buttons shown once the question is guessed.
	public View answerLettersLayout, guessedButtonsLayout;
	public Animation viewAnimation;
	/**
	 * Carries the delayed StartAnimationsRunnable; onDestroy clears it.
	 */
	public Handler handler = new Handler();

	public View.OnClickListener letterClickListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			GameUtils.playSound(1, getApplicationContext());

			// Once the question is guessed, a tap plays the sound and changes nothing else.
			if(answerState == 0)
			{
				putLetter((Integer) v.getTag());

				checkAnswer(GuessImageByLetterActivity.this);
			}
		}
	};

	/**
	 * Saves the entered letters as the indices of their letter buttons, e.g. "4,0,17,", and judges
	 * the answer once every cell is filled.
	 */
	public static void checkAnswer(GuessImageByLetterActivity activity)
	{
		String entered = "", gameState = "";

		for(Button cell : activity.answerLetterButtons)
		{
			// Skips invisible space cells and empty cells, so entered has no spaces, just like
			// answer.
			if(cell.getVisibility() == View.VISIBLE && cell.getText().length() > 0)
			{
				entered += cell.getText();
				// The trailing comma does no harm: String.split drops the trailing empty piece
				// when refreshViews reads the state back.
				gameState += cell.getTag() + ",";
			}
		}

		// Saved on every tap, wrong or partial entries included, so progress survives leaving the
		// screen; the values are bound parameters.
		activity.database.execSQL("update " + GameUtils.gameTableName + " set a_current_game_state = ? where a_number_in_quiz = ?", new Object[]{gameState, activity.questionNumber});

		// Letter case is ignored in the comparison.
		if(entered.equalsIgnoreCase(activity.answer))
		{
			activity.answerState = 1;
			activity.database.execSQL("update " + GameUtils.gameTableName + " set a_is_guessed = 1 where a_number_in_quiz = ?", new Object[]{activity.questionNumber});

			GameUtils.playSound(2, activity.getApplicationContext());

			activity.watchAdButton.setVisibility(View.VISIBLE);
			// The next-step animations start only after the configured pause.
			activity.handler.postDelayed(new StartAnimationsRunnable(activity), GameUtils.getStopTimeBeforeNextQuestion(activity));

			// The last question of the level to be guessed earns the level's 30 coins, which an ad can triple.
			int level = GameUtils.getPageForItem(activity.questionNumber);

			// Example: for level 3 the range is 31 to 45; a count of zero unguessed rows means
			// this guess finished the level.
			if(DatabaseUtils.queryNumEntries(activity.database, GameUtils.gameTableName, "a_is_guessed = 0 and a_number_in_quiz between ? and ?", new String[]{String.valueOf((level - 1) * 15 + 1), String.valueOf(level * 15)}) == 0)
			{
				activity.coinsManager.addCoins(30);
				// The rewarded-ad handler is passed so the dialog can offer the ad.
				activity.coinsManager.dialogHelper.showInformationDialog(activity, activity.getString(R.string.congratulations), activity.getString(R.string.you_have_completed_the_level_and_received_x_coins, 30), activity.getResources().getDrawable(R.drawable.ic_coins), 3, activity.coinsManager.rewardedVideo, 4, 2);
			}
		}
		else if(entered.length() == activity.answer.length())
		{
			// Only a fully filled wrong answer shakes the cells; a partial entry just waits for
			// more letters.
			GameUtils.playSound(3, activity.getApplicationContext());

			activity.answerLettersLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
		}
	}

	public static void clearAnswer(GuessImageByLetterActivity activity)
	{
		for(Button cell : activity.answerLetterButtons)
		{
			// Texts only: cell visibility and tags are left for the caller to reset.
			cell.setText("");
		}

		for(Button letter : activity.letterButtons)
		{
			letter.setVisibility(View.VISIBLE);
		}
	}

	// Puts the letter of the given letter button into the first empty cell, if there is one.
	public void putLetter(int index)
	{
		for(Button cell : answerLetterButtons)
		{
			// Invisible space cells and cells already holding a letter are skipped.
			if(cell.getVisibility() == View.VISIBLE && cell.getText().length() == 0)
			{
				cell.setText(letterButtons[index].getText());
				// The tag records the source letter button; checkAnswer saves these tags as the
				// game state.
				cell.setTag(index);
				letterButtons[index].setVisibility(View.INVISIBLE);

				// Fills exactly one cell; if none is free, the letter button stays visible.
				return;
			}
		}
	}

	public Button addButton(LinearLayout parent)
	{
		// With zero width and weight 1, the buttons split their row equally.
		Button button = new Button(this, null, android.R.attr.buttonStyleSmall);
		button.setPadding(0, 0, 0, 0);
		parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

		return button;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Настройка полноэкранного режима.
		GameUtils.setUpScreen(this, R.layout.activity_guess_image_by_letter);

		dbHelper = new AnimeDatabaseHelper(this, "anime8.db");
		database = dbHelper.getDatabase();

		analytics = FirebaseAnalytics.getInstance(this);

		// This one choice picks Yandex or AdMob for the rewarded, banner and interstitial ads
		// alike.
		boolean russianLocale = AdsInitializer.isRussianLocale(this);

		coinsManager = new CoinsManager(this, (TextView) findViewById(R.id.coinsBalanceGuessImageButton),
				russianLocale ? new YandexRewardedProvider(this, getString(R.string.yandex_rewarded_video))
						: new AdMobRewardedProvider(this, getString(R.string.mobile_ads_rewarded_video_after_correct_answer)), analytics);

		findViewById(R.id.closeGuessImageImageButton).setOnClickListener(new CloseActivityClickListener(this));
		findViewById(R.id.coinsBalanceGuessImageButton).setOnClickListener(new GuessImageGetCoinsClickListener(this));
		findViewById(R.id.nextQuestionButton).setOnClickListener(new NextLetterClickListener(this));
		findViewById(R.id.showAnswerWebButton).setOnClickListener(new ShowAnswerWebClickListener(this));

		watchAdButton = findViewById(R.id.watchAdAfterCorrectAnswerButton);
		((Button) watchAdButton).setText(getString(R.string.watch_video_for_coins, 50));
		watchAdButton.setOnClickListener(new HintAdClickListener(this));

		answerLettersLayout = findViewById(R.id.answerLettersLinearLayout);
		guessedButtonsLayout = findViewById(R.id.guessedButtonsLinearLayout);
		viewAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);

		for(int i = 0; i < answerLetterButtons.length; i++)
		{
			answerLetterButtons[i] = addButton((LinearLayout) answerLettersLayout);
			answerLetterButtons[i].setOnClickListener(new GuessLetterClickListener(this));
			answerLetterButtons[i].setOnLongClickListener(new GuessLetterLongClickListener(this));
		}

		lettersLayout = findViewById(R.id.lettersLinearLayout);

		for(int i = 0; i < letterButtons.length; i++)
		{
			// i / 7 places buttons 0-6 in row 0, 7-13 in row 1 and 14-20 in row 2, so
			// lettersLayout needs three LinearLayout children.
			letterButtons[i] = addButton((LinearLayout) lettersLayout.getChildAt(i / 7));
			letterButtons[i].setTag(i);
			letterButtons[i].setOnClickListener(letterClickListener);
		}

		// The extra arrives as a string and must parse as an integer.
		questionNumber = Integer.parseInt(getIntent().getStringExtra("question_number"));
		questionCount = GameUtils.getItemsOnPage(GameUtils.getPageForItem(questionNumber), database, GameUtils.gameTableName);

		ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager());
		adapter.activity = this;

		viewPager = findViewById(R.id.imagesViewPager);
		viewPager.setAdapter(adapter);
		// Example: question 37 gives (37 - 1) % 15 = 6, the seventh page of its level.
		viewPager.setCurrentItem((questionNumber - 1) % 15);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			public void onPageSelected(int position)
			{
				// The old questionNumber only supplies the level. Example: on level 3, position 6
				// gives 2 * 15 + 6 + 1 = 37.
				questionNumber = (GameUtils.getPageForItem(questionNumber) - 1) * 15 + position + 1;

				refreshViews();

				// adSlot stays null when ads_off was bought.
				if(adSlot != null)
				{
					adSlot.show();
				}
			}
		});

		if(!coinsManager.isAdsOff())
		{
			AdProvider banner = russianLocale ? new YandexBannerProvider(this, getString(R.string.yandex_banner))
					: new AdMobBannerProvider(this, getString(R.string.mobile_ads_banner_guess_image));
			// The banner's width in dp is the screen's.
			banner.show(getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density, (LinearLayout) findViewById(R.id.bannerGuessImageLinearLayout));

			adSlot = new AdSlot(russianLocale ? new YandexInterstitialProvider(this, getString(R.string.yandex_interstitial))
					: new AdMobInterstitialProvider(this, getString(R.string.mobile_ads_interstitial_guess_image)));
		}
	}

	/**
	 * Shows the current question: its answer and the buttons once guessed, otherwise its letters with
	 * the saved ones entered again. The letters of a question come in the same order each time, so
	 * the saved indices stay valid.
	 */
	public void refreshViews()
	{
		// The balance may have changed on another screen, so it is read again.
		coinsManager.updateBalance();

		String language = GameUtils.getQuestionsLanguage(this);
		// The letters of every title of the table give the extra letters to pick from.
		Cursor cursor = database.rawQuery("select a_name_" + language + ", a_is_guessed, a_current_game_state, (select group_concat(a_name_" + language + ", '') from " + GameUtils.gameTableName + ") from " + GameUtils.gameTableName + " where a_number_in_quiz = ?", new String[]{String.valueOf(questionNumber)});
		// Assumes a row exists for questionNumber.
		cursor.moveToFirst();
		String title = cursor.getString(0).trim();
		answerState = cursor.getInt(1);
		String gameState = cursor.getString(2);
		// The pool is every title of the table joined without spaces, this title included.
		String otherLetters = cursor.getString(3).replace(" ", "");
		cursor.close();

		answer = title.replace(" ", "");

		// Seeding with questionNumber makes both the filler picks and the shuffle repeat on every
		// call.
		Random random = new Random(questionNumber);
		List<Character> letters = new ArrayList<Character>();

		for(int i = 0; i < letterButtons.length; i++)
		{
			// Example: a 6-letter answer fills slots 0-5 with its own letters and slots 6-20 with
			// 15 letters drawn from the pool.
			letters.add(i < answer.length() ? answer.charAt(i) : otherLetters.charAt(random.nextInt(otherLetters.length())));
		}

		Collections.shuffle(letters, random);

		for(int i = 0; i < letterButtons.length; i++)
		{
			letterButtons[i].setText(String.valueOf(letters.get(i)));
		}

		// Frees all letter buttons before the saved letters are put back.
		clearAnswer(this);

		for(int i = 0; i < answerLetterButtons.length; i++)
		{
			// Example: "One Piece" (9 characters) keeps cells 0-2 and 4-8 visible, makes cell 3 an
			// invisible space, and hides cells 9-13.
			answerLetterButtons[i].setVisibility(i >= title.length() ? View.GONE : title.charAt(i) == ' ' ? View.INVISIBLE : View.VISIBLE);

			if(answerState != 0 && i < title.length())
			{
				// A guessed question shows the whole title; a space goes into its invisible cell.
				answerLetterButtons[i].setText(String.valueOf(title.charAt(i)));
			}
		}

		// Replays the saved indices through putLetter, so the cells fill in order and the used
		// letter buttons hide, just as when tapped.
		if(answerState == 0 && !TextUtils.isEmpty(gameState))
		{
			for(String index : gameState.split(","))
			{
				putLetter(Integer.parseInt(index));
			}
		}

		// Guessed questions swap the letter rows for the guessed-state buttons.
		lettersLayout.setVisibility(answerState == 0 ? View.VISIBLE : View.GONE);
		guessedButtonsLayout.setVisibility(answerState == 0 ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Picks up any change made while another screen was in front.
		refreshViews();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Drops pending animations before the database closes.
		handler.removeCallbacksAndMessages(null);

		try
		{
			dbHelper.close();
		}
		catch(Exception e)
		{

		}
	}
}
