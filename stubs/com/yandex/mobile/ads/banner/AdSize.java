// Stand-in for Yandex Mobile Ads' banner AdSize.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class AdSize {
    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    public static AdSize stickySize(Context context, int width) {
        return new AdSize(width);
    }
}
