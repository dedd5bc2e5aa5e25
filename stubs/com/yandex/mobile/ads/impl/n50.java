// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

public class n50 {
    public static void a(n50 target) {
    }

    public static void b(n50 target) {
    }
}
