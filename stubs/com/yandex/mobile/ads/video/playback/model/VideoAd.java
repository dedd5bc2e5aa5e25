// Stand-in for the Yandex Mobile Ads SDK's VideoAd (not served here).
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {
}
