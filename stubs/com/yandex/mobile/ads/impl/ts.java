// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

public class ts {
    public static class d_2 {
    }

    public interface e_2 {
        void a(d_2 selections);
    }
}
