package com.meldaria.animequizgame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.packlist.GameUtils;

/**
 * Lets the player pick the several-pictures quiz: variant 1 is the competitive full-screen round
 * (points), variant 2 the free round with the action bar and its menu (percent).
 */
public class ChooseGameModeActivity extends AppCompatActivity
{
	/**
	 * Both mode buttons share this listener and the view id picks the variant, so any other view
	 * using it starts the free variant 2.
	 */
	public OnClickListener startQuizListener = new OnClickListener()
	{
		public void onClick(View v)
		{
			GameUtils.playSound(1, getApplicationContext());

			// The mode and variant are static fields read by the quiz screen, so they must be set
			// before startActivity.
			GameUtils.gameModeId = 1;
			GameUtils.gameVariant = v.getId() == R.id.competitiveModeButton ? 1 : 2;

			startActivity(new Intent(ChooseGameModeActivity.this, MainActivitySeveralPictures.class));
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		GameUtils.setUpScreen(this, R.layout.activity_choose_game_mode);

		findViewById(R.id.competitiveModeButton).setOnClickListener(startQuizListener);
		findViewById(R.id.freeModeButton).setOnClickListener(startQuizListener);

		findViewById(R.id.backFromGameModesButton).setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				GameUtils.playSound(1, getApplicationContext());

				finish();
			}
		});
	}
}
