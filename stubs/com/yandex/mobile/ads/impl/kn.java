// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

public final class kn {
    public static void C(x8_2.a_2 event, Exception error, x8_2 listener) {
    }

    public static void Y(x8_2.a_2 event, Exception error, x8_2 listener) {
    }

    public static void e0(x8_2.a_2 event, ym value, x8_2 listener) {
    }

    public static void A(x8_2.a_2 event, ym value, x8_2 listener) {
    }

    public static void g(x8_2.a_2 event, ym value, x8_2 listener) {
    }

    public static void y(x8_2.a_2 event, ym value, x8_2 listener) {
    }

    public static void x(x8_2.a_2 event, int value, boolean flag, x8_2 listener) {
    }

    public static void c0(x8_2.a_2 event, boolean flag, int value, x8_2 listener) {
    }

    public static void o(x8_2.a_2 event, boolean flag, int value, x8_2 listener) {
    }

    public static void v(x8_2.a_2 event, yv format, cn details, x8_2 listener) {
    }

    public static void w(x8_2.a_2 event, yv format, cn details, x8_2 listener) {
    }

    public static void n(x8_2.a_2 event, long time, int value, x8_2 listener) {
    }

    public static void R(x8_2.a_2 event, int value, long time, x8_2 listener) {
    }

    public static void r(x8_2.a_2 event, v80 info, dc0 data, x8_2 listener) {
    }

    public static void G(x8_2.a_2 event, v80 info, dc0 data, x8_2 listener) {
    }

    public static void U(x8_2.a_2 event, v80 info, dc0 data, x8_2 listener) {
    }
}
