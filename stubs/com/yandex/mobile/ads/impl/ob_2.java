// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

import android.media.MediaCodec;

public class ob_2 {
    public static void a(ob_2 owner, eb0.c_2 listener, MediaCodec codec, long presentationTime, long renderTime) {
    }
}
