package com.meldaria.animequizgame;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start command: the launcher activity driven by Robolectric, with the stand-ins and the
 * content server, printing what the main menu shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void start() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // One second of main-looper time lets posted start-up work finish before the views are
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Nothing is asserted; this only prints what the main menu shows after start-up.
        System.out.println("Coins balance: " + ((TextView) menu.findViewById(R.id.currentCoinsBalanceTextView)).getText());
        System.out.println("Guessed: " + menu.guessedCountTextView.getText() + " (" + menu.percentageTextView.getText() + ")");
    }
}
