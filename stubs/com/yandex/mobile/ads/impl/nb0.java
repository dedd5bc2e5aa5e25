// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

public final class nb0 {
    public static int b(f_2 score, Object left, Object right) {
        return Integer.compare(score.a(left), score.a(right));
    }

    public interface f_2 {
        int a(Object value);
    }
}
