/*
 * Shows the level list of the table in GameUtils.gameTableName, using fragment_level_list as its
 * layout and LevelListFragment.showLevels to fill it. It opens its own helper on anime8.db, closed
 * in onDestroy, and rebuilds the list on every resume so that new progress shows.
 */
package com.meldaria.animequizgame;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.packlist.AnimeDatabaseHelper;
import app.packlist.CoinsManager;
import app.packlist.GameUtils;
import app.packlist.LevelListFragment;

/**
 * Shows the levels of a bought pack, whose table PackListAdapter put in GameUtils.gameTableName.
 */
public class LevelListActivity extends AppCompatActivity
{
	public TextView progressText;
	public ListView levelListView;
	public CoinsManager premiumState;

	public AnimeDatabaseHelper dbHelper;
	public SQLiteDatabase database;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		GameUtils.setUpScreen(this, R.layout.fragment_level_list);

		dbHelper = new AnimeDatabaseHelper(this, "anime8.db");
		database = dbHelper.getDatabase();

		ImageButton backButton = findViewById(R.id.backToMainMenuImageButton);
		backButton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				GameUtils.playSound(1, getApplicationContext());

				finish();
			}
		});

		progressText = findViewById(R.id.currentNumberOfGuessedQuestionsTextView);
		levelListView = findViewById(R.id.levelListListView);

		// The one-argument constructor attaches no view or ad; it only loads the stored balance
		// and purchase flags that showLevels may read.
		premiumState = new CoinsManager(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// The list keeps its views while this activity lives, so its own scroll state is restored.
		LevelListFragment.showLevels(this, database, premiumState, progressText, levelListView, levelListView.onSaveInstanceState());
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		try
		{
			// A failure to close is ignored, since the activity is going away.
			dbHelper.close();
		}
		catch(Exception e)
		{

		}
	}
}
