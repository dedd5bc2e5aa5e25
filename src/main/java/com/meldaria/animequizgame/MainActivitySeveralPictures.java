/*
 * Hosts the multi-picture quiz fragment and keeps it in step with the user's preferences. onCreate
 * sets up the window according to GameUtils.gameVariant, locks phones to portrait and registers a
 * shared-preference listener. The listener and onStart share the refreshOnStart flag. A preference
 * change marks it, and the next onStart reapplies the question and choice counts and resets the
 * quiz. onWindowFocusChanged copies the fragment's content size into the fragment, and the options
 * menu offers settings, quiz reset and sharing.
 */
package com.meldaria.animequizgame;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.packlist.GameUtils;

public class MainActivitySeveralPictures extends AppCompatActivity
{
	/**
	 * Cleared in onCreate when the screen layout size is large or xlarge; only phones get the
	 * portrait lock.
	 */
	public boolean portraitOnly = true;
	/**
	 * Starts true so the first onStart configures the fragment. It is set again on any preference
	 * change, so returning from SettingsActivity reapplies the values.
	 */
	public boolean refreshOnStart = true;

	/**
	 * Registered on the default shared preferences in onCreate and unregistered in onDestroy.
	 */
	public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener()
	{
		public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
		{
			refreshOnStart = true;

			// The fragment is looked up from the layout on every change rather than kept in a
			// field.
			QuizFragmentSeveralPictures quizFragment = (QuizFragmentSeveralPictures) getFragmentManager().findFragmentById(R.id.quizFragmentSeveralPictures);

			// Any exception thrown while updating the fragment is caught and ignored.
			// refreshOnStart is already set, so the next onStart still applies the values.
			try
			{
				// The count is updated before resetQuiz so the new round uses it. Keys other than
				// these three only set refreshOnStart.
				if(key.equals("pref_numberOfChoices"))
				{
					quizFragment.updateNumberOfChoices(prefs);
					quizFragment.resetQuiz();

					Toast.makeText(MainActivitySeveralPictures.this, R.string.restarting_quiz, Toast.LENGTH_SHORT).show();
				}
				else if(key.equals("pref_numberOfQuestionsFreeMode"))
				{
					quizFragment.updateNumberOfQuestions(prefs);
					quizFragment.resetQuiz();

					Toast.makeText(MainActivitySeveralPictures.this, R.string.restarting_quiz, Toast.LENGTH_SHORT).show();
				}
				else if(key.equals("pref_questionsLanguages"))
				{
                    quizFragment.resetQuiz();

					Toast.makeText(MainActivitySeveralPictures.this, R.string.restarting_quiz, Toast.LENGTH_SHORT).show();
				}
			}
			catch(Exception e)
			{
			}
		}
	};

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Views report zero size before layout. Once the window has focus, the content view has
		// been measured, so its real width and height are copied into the fragment.
		if (hasFocus) {
			QuizFragmentSeveralPictures quizFragment = (QuizFragmentSeveralPictures) getFragmentManager().findFragmentById(R.id.quizFragmentSeveralPictures);
			quizFragment.contentWidth = quizFragment.contentView.getWidth();
			quizFragment.contentHeight = quizFragment.contentView.getHeight();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Настройка полноэкранного режима.
		if(GameUtils.gameVariant == 1)
		{
			// Window features must be requested before setContentView, so this block has to stay
			// above it.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
			
			try
			{
				// An exception here, for example when no support action bar exists, is ignored and
				// the layout is still set.
				getSupportActionBar().hide();
			}
			catch(Exception e)
			{
				
			}
		}

		setContentView(R.layout.activity_main_several_pictures); // Установить файл макета
		
		// Показать кнопку возврата в ActionBar.
		if(GameUtils.gameVariant != 1)
		{
			// Every variant other than 1 keeps the action bar and shows an up arrow, which
			// onOptionsItemSelected handles as android.R.id.home.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}

		// Установить значения по умолчанию для настроек, считав их из файла preferences.xml.
		PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
		
		// Зарегистрировать слушатель изменения в настройках.
		PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(preferenceListener);

        // Узнать тип устройства, планшет или телефон.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE)
        	portraitOnly = false;

        // Для телефонов разрешить игру только в портретной ориентации.
        if (portraitOnly)
			setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		if(GameUtils.gameVariant == 2)
		{
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			Point screenRealSize = new Point();
			display.getRealSize(screenRealSize);

			// Меню только для телефонов.
			if(screenRealSize.x < screenRealSize.y)
			{
				getMenuInflater().inflate(R.menu.main, menu);
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		// Кнопка возврата.
		if(item.getItemId() == android.R.id.home)
		{
			// There is no return after finish(), so the id is still checked below and the call
			// ends in super.onOptionsItemSelected.
			finish();
		}

		if (id == R.id.action_settings)
		{
			startActivity(new Intent(this, SettingsActivity.class));

			return true;
		}
		else if(id == R.id.action_reset_quiz)
		{
			QuizFragmentSeveralPictures quizFragment = (QuizFragmentSeveralPictures) getFragmentManager().findFragmentById(R.id.quizFragmentSeveralPictures);

			quizFragment.resetQuiz();

			return true;
		}
		else if(id == R.id.action_share_applink)
		{
			// The share text is sent as plain text through a chooser titled with the share_method
			// string.
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text));
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_method)));

			return true;
		}
		
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onStart()
	{
		super.onStart();

		// При запуске игры следует настроить её в соответствии с пользовательскими настройками.
		if(refreshOnStart)
		{
    		// Загрузить предпочтения по умолчанию.
    		QuizFragmentSeveralPictures quizFragment = (QuizFragmentSeveralPictures) getFragmentManager().findFragmentById(R.id.quizFragmentSeveralPictures);
			quizFragment.updateNumberOfQuestions(PreferenceManager.getDefaultSharedPreferences(this));
			quizFragment.updateNumberOfChoices(PreferenceManager.getDefaultSharedPreferences(this));
			// Both counts are set before resetQuiz so the new quiz is built with them.
			quizFragment.resetQuiz();

			refreshOnStart = false;
		}
	}

	@Override
	public void onDestroy()
	{
		// The listener is unregistered before super.onDestroy so the preferences no longer call
		// into this activity.
		PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(preferenceListener);
		super.onDestroy();
	}
}
