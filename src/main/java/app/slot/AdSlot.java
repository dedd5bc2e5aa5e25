package app.slot;

import android.os.SystemClock;

import app.base.FullscreenAdBase;

/**
 * Owns an interstitial provider: loads it, and shows it when its screen asks, at most once per
 * MIN_INTERVAL_MS.
 */
public class AdSlot {
    public static final long MIN_INTERVAL_MS = 60000;

    public Object fullscreen;
    /**
     * Starting one interval in the past lets the first show happen at once, since elapsedRealtime
     * is never negative.
     */
    public long lastShownAt = -MIN_INTERVAL_MS;

    public AdSlot(FullscreenAdBase fullscreen) {
        this.fullscreen = fullscreen;
        // The owner is set before load so the provider can report back through notifyShown.
        fullscreen.owner = this;
        fullscreen.load();
    }

    public void show() {
        FullscreenAdBase ad = (FullscreenAdBase) fullscreen;
        if (ad.isReady() && SystemClock.elapsedRealtime() - lastShownAt >= MIN_INTERVAL_MS) {
            ad.show();
        }
    }

    /**
     * Only this moves the clock, so the interval counts from a show the provider reports.
     */
    public void notifyShown() {
        lastShownAt = SystemClock.elapsedRealtime();
    }
}
