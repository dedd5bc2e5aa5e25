// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.Set;

public final class e40 {
    public static void p(Set listeners, VideoAd videoAd) {
    }

    public static void n(Set listeners, VideoAd videoAd) {
    }

    public static void o(Set listeners, VideoAd videoAd) {
    }

    public static void j(Set listeners, VideoAd videoAd) {
    }

    public static void r(Set listeners, VideoAd videoAd) {
    }

    public static void l(Set listeners, VideoAd videoAd) {
    }

    public static void q(Set listeners, VideoAd videoAd) {
    }

    public static void s(Set listeners, VideoAd videoAd) {
    }

    public static void t(Set listeners, VideoAd videoAd) {
    }
}
