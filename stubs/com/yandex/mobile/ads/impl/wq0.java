// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public class wq0 implements wf {
    public final Bundle bundle;

    public wq0(Bundle bundle) {
        this.bundle = bundle;
    }
}
