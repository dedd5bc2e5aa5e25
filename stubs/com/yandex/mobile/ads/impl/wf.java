// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public interface wf {
    interface a_2 {
        wf fromBundle(Bundle bundle);
    }
}
