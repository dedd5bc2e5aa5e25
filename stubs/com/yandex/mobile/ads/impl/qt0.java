// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

public class qt0 {
    public static void d(qt0 target) {
    }

    public static void e(qt0 target) {
    }

    public static void f(qt0 target) {
    }
}
