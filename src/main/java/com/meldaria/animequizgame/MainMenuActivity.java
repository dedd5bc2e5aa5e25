/*
 * Runs the main menu. onCreate configures the purchases SDK and a fullscreen portrait window, and
 * opens the local quiz database. It then requests ad consent, initializes ad SDKs and picks a
 * rewarded ad provider by locale. Finally it builds a CoinsManager and wires each button to its
 * listener class. onResume clears saved game state when the questions language has changed, shows
 * guessed-question progress, refreshes the coin balance and schedules the daily bonus check. The
 * database stays open from onCreate until onDestroy.
 */
package com.meldaria.animequizgame;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.yandex.mobile.ads.common.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;

import app.packlist.AnimeDatabaseHelper;
import app.packlist.CoinsManager;
import app.packlist.DatabaseNames;
import app.packlist.GameModeButtonListener;
import app.packlist.GameUtils;
import game.NewLevelsButtonListener;
import app.packlist.OpenGameModesListener;
import app.packlist.OtherAppsButtonListener;
import app.packlist.RateAppListener;
import app.packlist.SettingsButtonListener;
import app.packlist.ShopButtonListener;

import app.ads.AdMobRewardedProvider;
import app.ads.AdsInitializer;
import app.ads.SilentInitListener;
import app.ads.YandexRewardedProvider;

import app.base.FullscreenAdBase;

import java.util.Calendar;

import callbacks.ConsentFailureHandler;

import consent.ConsentUpdateListener;

public class MainMenuActivity extends AppCompatActivity implements DatabaseNames
{
	public CoinsManager coinManager;
	public SQLiteDatabase database;
	public AnimeDatabaseHelper dbHelper;
	public FirebaseAnalytics analytics;

	
	/**
	 * Grants the bonus at most once per calendar day. The stored day of year defaults to -1, so
	 * the first run always qualifies. Example: stored 45 and today 46 means 46 is saved, 50 coins
	 * are added and the dialog shows. A second call the same day finds 46 and does nothing.
	 */
	public static void grantDailyBonusIfNeeded(MainMenuActivity activity) {
		int checkDate = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

		int dateOfLastGiftAccept = activity.coinManager.preferences.getInt("animequizgameuserdateoflastgamestart", -1);

		if (checkDate != dateOfLastGiftAccept)
		{
			SharedPreferences.Editor editor = activity.coinManager.preferences.edit();
			// The new day is saved before the coins are added and the dialog is shown.
			editor.putInt("animequizgameuserdateoflastgamestart", checkDate);
			editor.apply();
			activity.coinManager.addCoins(50);

			activity.coinManager.dialogHelper.showInformationDialog(activity, activity.getString(R.string.congratulations), activity.getString(R.string.you_have_received_the_daily_coin_bonus, 50), activity.getResources().getDrawable(R.drawable.ic_coins), 2, activity.coinManager.rewardedVideo, 4, 2);
		}
	}
	

	public TextView percentageTextView;
	public TextView guessedCountTextView;
	public ProgressBar progressBar;

	public ImageButton rateButton, newLevelsButton;

	public RequestQueue ourAppsRequestQueue = null;

	/**
	 * Opens this app's store page through a market URI. If no activity can handle that intent, it
	 * falls back to the store's web address.
	 */
	public static void openStorePage(MainMenuActivity activity) {
		Uri uri = Uri.parse("market://details?id=" + activity.getBaseContext().getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		// NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT with MULTIPLE_TASK
		// opens it as its own task.
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			activity.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getBaseContext().getPackageName())));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Purchases.setLogLevel(LogLevel.DEBUG);

		// The purchases SDK is configured first, with the public key from string resources.
		Purchases.configure(
				new PurchasesConfiguration.Builder(this, getString(R.string.revenuecat_public_sdk_key)).build()
		);

		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		try
		{
			getSupportActionBar().hide();
		}
		catch(Exception e)
		{

		}

		setContentView(R.layout.activity_main_menu);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// QuestionListActivity opens the same database file; this helper is closed in onDestroy.
		dbHelper = new AnimeDatabaseHelper(this, "anime8.db");
		database = dbHelper.getDatabase();

		// Запросить актуальное состояние согласия пользователя на показ рекламы.
		ConsentInformation previousConsentInformation = AdsInitializer.consentInformation;
		ConsentRequestParameters consentParameters = new ConsentRequestParameters.Builder().build();
		AdsInitializer.consentInformation = UserMessagingPlatform.getConsentInformation(this);
		// The consent update completes asynchronously through ConsentUpdateListener. The
		// canRequestAds check just below reads the consent state stored from earlier sessions, so
		// ads start now only if consent was already obtained.
		AdsInitializer.consentInformation.requestConsentInfoUpdate(this, consentParameters, new ConsentUpdateListener(this), ConsentFailureHandler.INSTANCE);

		if (AdsInitializer.consentInformation.canRequestAds()) {
			AdsInitializer.initialize(this);
		}

		// The same locale check decides both whether the Yandex SDK is initialized and which
		// rewarded provider is used below.
		if (AdsInitializer.isRussianLocale(this)) {
			MobileAds.initialize(this, new SilentInitListener());
		}

		analytics = FirebaseAnalytics.getInstance(this);

		FullscreenAdBase ad = null;

		if (AdsInitializer.isRussianLocale(this)) {
			ad = new YandexRewardedProvider(MainMenuActivity.this, getString(R.string.yandex_rewarded_video));
		} else {
			ad = new AdMobRewardedProvider(MainMenuActivity.this, getString(R.string.mobile_ads_rewarded_video_for_double_daily_coins_bonus));
		}

		// The CoinsManager receives the balance view, the rewarded ad and analytics. Later code
		// reaches the coin preferences and dialog helper through it.
		coinManager = new CoinsManager(this, (TextView) findViewById(R.id.currentCoinsBalanceTextView), ad, analytics);

		progressBar = findViewById(R.id.numberOfGuessedQuestionsInGameProgressBar);
		percentageTextView = findViewById(R.id.percentageOfGuessedQuestionsInGameTextView);
		guessedCountTextView = findViewById(R.id.currentNumberOfGuessedQuestionsInGameTextView);

		newLevelsButton = findViewById(R.id.newLevelsImageButton);
		newLevelsButton.setOnClickListener(new NewLevelsButtonListener(this));
		newLevelsButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse_light));

		Button playButton = findViewById(R.id.playButton);
		playButton.setOnClickListener(new OpenGameModesListener(this));

		rateButton = findViewById(R.id.rateImageButton);
		rateButton.setOnClickListener(new RateAppListener(this));
		rateButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate360_often));

		ImageButton otherAppsButton = findViewById(R.id.otherAppsButton);
		otherAppsButton.setOnClickListener(new OtherAppsButtonListener(this));

		ImageButton shopButton = findViewById(R.id.shopButton);
		shopButton.setOnClickListener(new ShopButtonListener(this));

		ImageButton settingsButton = findViewById(R.id.settingsImageButton);
		settingsButton.setOnClickListener(new SettingsButtonListener(this));

		Button otherGameModesButton = findViewById(R.id.otherGameModesButton);
		otherGameModesButton.setOnClickListener(new GameModeButtonListener(this));
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Set on every resume so the progress counts below, and screens opened from here, use the
		// main table.
		GameUtils.gameTableName = "Anime";
		
		// Сбросить игровой процесс, если менялся язык вопросов, и запомнить текущий язык.
		String questionsLanguage = coinManager.preferences.getString("animequizgameusercurrentgamelanguage", null);
		
		// A null stored language means a first run: the current language is only recorded. A
		// different non-null language clears a_current_game_state in Anime and in every table
		// named in gameTableNames.
		if(questionsLanguage == null || !questionsLanguage.equals(GameUtils.getQuestionsLanguage(this)))
		{
			if(questionsLanguage != null)
			{
				database.execSQL("update Anime set a_current_game_state = ''"); // Сбросить основную таблицу.
				
				for(int i = 0; i < gameTableNames.length; i++)
				{
					database.execSQL("update " + gameTableNames[i] + " set a_current_game_state = ''");
				}
			}

			SharedPreferences.Editor editor = coinManager.preferences.edit();
			editor.putString("animequizgameusercurrentgamelanguage", GameUtils.getQuestionsLanguage(this));
			editor.apply();
		}
		
		int count = GameUtils.countGuessed(database, GameUtils.gameTableName);
		int rowCount = GameUtils.countRows(database, GameUtils.gameTableName);
		// Integer division rounds the percentage down. For example, 7 guessed of 30 rows gives 700
		// / 30 = 23.
		int percentage = count * 100 / rowCount;
		
		progressBar.setProgress(percentage);
		percentageTextView.setText(percentage + "%");
		guessedCountTextView.setText(count + "/" +  rowCount);

		// The balance is refreshed on every resume, so coins earned on other screens appear here.
		coinManager.updateBalance();

		try
		{
			// Отложить показ окна с ежедневным бонусом.
			// The bonus dialog appears 600 ms after resume. Errors are swallowed so a failed bonus
			// never breaks the menu.
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						// Because the method compares days, repeated resumes on the same day post
						// the runnable but show no dialog.
						grantDailyBonusIfNeeded(MainMenuActivity.this);
					}
					catch(Exception e)
					{
						
					}
				}
			}, 600);
		}
		catch(Exception e)
		{
			// Окно с ежедневным бонусом не сработало.
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();

		try
		{
			// Any exception from closing the database is caught and ignored.
			dbHelper.close();
		}
		catch(Exception e)
		{
			
		}
	}

	@Override
	public void onStop()
	{
		super.onStop();

		// The queue stays null unless something assigns it. When it is set, requests tagged
		// TagForOurAppsRequest are cancelled whenever the menu stops.
		if(ourAppsRequestQueue != null)
			ourAppsRequestQueue.cancelAll("TagForOurAppsRequest");
	}
}
