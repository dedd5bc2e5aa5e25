package com.meldaria.animequizgame;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.EventsClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Purchases;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

import app.ads.AdsInitializer;
import app.packlist.GameUtils;
import contentserver.ContentServer;

/**
 * What every test starts from: the content server up, sounds playable, and the static state that
 * the app and the stand-ins keep between tests set back.
 */
public final class TestSupport {
    public static void reset() {
        // The server is static and stays up between tests, so it is started only once.
        if (ContentServer.server == null) {
            try {
                ContentServer.start();
            } catch (Exception e) {
                // Wraps the checked exception, since setUp methods call this without a throws
                // clause.
                throw new IllegalStateException(e);
            }
        }
        // Every media source reports a 100 ms duration and no preparation delay, so sounds play
        // without real files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        GameUtils.gameTableName = "Anime";
        GameUtils.gameModeId = 1;
        GameUtils.gameVariant = 1;
        // Clears the started flag so the next test can run ad initialisation again.
        AdsInitializer.initStarted.set(false);
        // Tests that need billing must configure it after this.
        Purchases.sharedInstance = null;
        GoogleSignIn.signInForTest(null);
        EventsClient.values.clear();
        FirebaseAnalytics.instance.events.clear();
        com.google.android.gms.ads.AdRequest.noFill = false;
        com.yandex.mobile.ads.common.AdRequest.noFill = false;
    }

    /** Runs the main looper until the condition holds, waiting up to 10 s for network answers. */
    public static void idleUntil(BooleanSupplier condition) {
        // Deadline for the whole wait: 10000 ms from now.
        long end = System.currentTimeMillis() + 10000;
        // Idles once before the first check so that tasks already posted can satisfy the
        // condition.
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                // Lets background threads post their results before the looper runs again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }
}
