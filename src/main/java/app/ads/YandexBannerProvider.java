/*
 * Yandex counterpart of the AdMob banner: show creates a BannerAdView, sets the unit id and a
 * sticky size for the given width, adds it to the parent and loads. hide collapses it and drops
 * the reference, so isReady turns false.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

public class YandexBannerProvider extends AdProvider {
    public BannerAdView bannerView = null;

    public YandexBannerProvider(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    @Override
    public void show(float width, LinearLayout parent) {
        bannerView = new BannerAdView(activity);
        bannerView.setAdUnitId(adUnitId);
        // The width is truncated to an int, and no height is passed, unlike the AdMob banner,
        // which reads banner_bottom_ads_height.
        bannerView.setAdSize(AdSize.stickySize(activity, (int)width));
        parent.addView(bannerView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }

    @Override
    public void hide() {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
            bannerView = null;
        }
    }

    @Override
    public boolean isReady() {
        return bannerView != null;
    }
}
