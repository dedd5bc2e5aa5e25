package com.meldaria.animequizgame;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.packlist.GameUtils;

/**
 * Shows the right answer as the title and its web page (extras "right_answer" and "web_address").
 */
public class WebViewActivity extends AppCompatActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		GameUtils.setUpScreen(this, R.layout.activity_web_view);

		((TextView) findViewById(R.id.rightAnswerTextView)).setText(getIntent().getStringExtra("right_answer"));

		findViewById(R.id.closeWebViewButton).setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				GameUtils.playSound(1, getApplicationContext());

				// This finishes only this screen, and the screen that started it shows again.
				finish();
			}
		});

		WebView webView = findViewById(R.id.answerWebView);
		// Links and redirects stay in this view instead of opening a browser.
		webView.setWebViewClient(new WebViewClient());
		// The client is set before loading, so redirects of the first page also stay in this view.
		webView.loadUrl(getIntent().getStringExtra("web_address"));
	}
}
