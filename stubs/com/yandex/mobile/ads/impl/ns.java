// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class ns implements wf {
    public final Bundle bundle;

    public ns(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ns b(Bundle bundle) {
        return new ns(bundle);
    }
}
