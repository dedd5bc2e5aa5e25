package app.base;

import android.app.Activity;

/**
 * Base of the fullscreen ad providers. kind is 1 for an interstitial and 2 for a rewarded ad; owner
 * is the AdSlot or BonusRewardHandler that the provider's callbacks report to.
 */
public abstract class FullscreenAdBase {
    public Object activity;
    public Object adUnitId;
    public Object owner;
    public int kind;

    /**
     * owner stays null here. BonusRewardHandler assigns itself as owner before its first load
     * call.
     */
    public FullscreenAdBase(Activity activity, String adUnitId, int kind) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    public abstract void load();

    public abstract void show();

    public abstract boolean isReady();
}
