/*
 * Shows an AdMob banner: show builds a new AdView sized to the given width and the
 * banner_bottom_ads_height resource, adds it to the parent layout and starts loading. hide
 * collapses it and drops the reference, so isReady tells whether a banner is attached, not whether
 * one has loaded.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.meldaria.animequizgame.R;

public class AdMobBannerProvider extends AdProvider {
    public AdView adView = null;

    public AdMobBannerProvider(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    @Override
    public void show(float width, LinearLayout parent) {
        adView = new AdView(activity);
        // The int cast truncates the width, so 360.7 becomes 360.
        adView.setAdSize(new AdSize((int)width, activity.getResources().getInteger(R.integer.banner_bottom_ads_height)));
        adView.setAdUnitId(adUnitId);
        parent.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void hide() {
        if (adView != null) {
            adView.setVisibility(View.GONE);
            // The view stays in the parent, only collapsed. Clearing the reference makes isReady
            // false and makes a second hide do nothing.
            adView = null;
        }
    }

    @Override
    public boolean isReady() {
        return adView != null;
    }
}
