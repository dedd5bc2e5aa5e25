// Stand-in for Yandex Mobile Ads' BannerAdView: a view that shows "Ad" once loaded.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends TextView {
    public String adUnitId;
    public AdSize adSize;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Ignores the request and reports no load result, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        if (!AdRequest.noFill) {
            new Handler(Looper.getMainLooper()).post(() -> setText("Ad"));
        }
    }
}
