// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

import java.io.IOException;

public interface j71 {
    void b(int trackIndex, mp0 sample);

    int a(im buffer, int length, boolean flag) throws IOException;
}
