// Stand-in for Google Mobile Ads' banner AdView: a view that shows "Ad" once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class AdView extends TextView {
    public AdSize adSize;
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Never throws for unset size or unit id, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        if (!AdRequest.noFill) {
            new Handler(Looper.getMainLooper()).post(() -> setText("Ad"));
        }
    }
}
