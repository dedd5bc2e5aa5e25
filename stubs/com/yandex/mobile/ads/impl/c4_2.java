// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class c4_2 implements wf {
    public final Bundle bundle;

    public c4_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static c4_2 b(Bundle bundle) {
        return new c4_2(bundle);
    }
}
