// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class n71 implements wf {
    public final Bundle bundle;

    public n71(Bundle bundle) {
        this.bundle = bundle;
    }

    public static n71 a(Bundle bundle) {
        return new n71(bundle);
    }
}
