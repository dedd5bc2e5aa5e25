/*
 * Opens the settings screen full screen with no title and a hidden action bar, locks it to
 * portrait, and puts a new SettingsFragment in the window's content area.
 */
package com.meldaria.animequizgame;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows SettingsFragment, a framework PreferenceFragment, so it goes through the framework
 * fragment manager.
 */
public class SettingsActivity extends AppCompatActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

		try
		{
			// Any exception from getting or hiding the action bar, including a null bar, is
			// ignored so the screen still opens.
			getSupportActionBar().hide();
		}
		catch(Exception e)
		{

		}

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Replacing android.R.id.content puts the fragment in place of a content view, so no
		// layout is set here.
		getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
	}
}
