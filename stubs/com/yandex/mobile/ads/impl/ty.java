// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class ty implements wf {
    public final Bundle bundle;

    public ty(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ty d(Bundle bundle) {
        return new ty(bundle);
    }
}
