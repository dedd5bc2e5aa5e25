// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class dr0 {
    public static class a_2 {
    }

    public static class b_2 {
    }

    public static class c_2 implements wf {
        public final Bundle bundle;

        public c_2(Bundle bundle) {
            this.bundle = bundle;
        }

        public static c_2 b(Bundle bundle) {
            return new c_2(bundle);
        }
    }
}
