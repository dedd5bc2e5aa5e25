package com.meldaria.animequizgame;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import app.packlist.GameUtils;
import app.packlist.AnimeDatabaseHelper;
import app.packlist.LevelListFragment;
import app.packlist.PackListFragment;

/**
 * Hosts the level list of the main "Anime" mode (main_game_mode 1, the default) or the list of
 * level packs (main_game_mode 0). Both fragments read the database opened here.
 */
public class GameModesActivity extends AppCompatActivity
{
	public AnimeDatabaseHelper dbHelper;
	public SQLiteDatabase database;
	public Fragment currentFragment;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		GameUtils.setUpScreen(this, R.layout.activity_game_modes);

		// Opened before the fragment is added, since both fragments read this database.
		dbHelper = new AnimeDatabaseHelper(this, "anime8.db");
		database = dbHelper.getDatabase();

		// A missing extra counts as 1, the level list; any other value shows the packs.
		if(getIntent().getIntExtra("main_game_mode", 1) == 1)
		{
			currentFragment = new LevelListFragment();
		}
		else
		{
			currentFragment = new PackListFragment();
		}

		getFragmentManager().beginTransaction().replace(R.id.gameModeFragmentContainer, currentFragment).commit();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// Close failures are ignored so destruction finishes.
		try
		{
			dbHelper.close();
		}
		catch(Exception e)
		{

		}
	}
}
