// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

public class gt0 {
    public static void i(gt0 target) {
    }

    public static void h(gt0 target) {
    }

    public static void j(gt0 target) {
    }
}
