// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

public class rs {
    public static void s(rs handler, ts.d_2 selections) {
    }

    public static void k(rs handler, dr0.b_2 event, qv error) {
    }

    public static void p(rs handler, dr0.b_2 event) {
    }

    public static void y(xq0 target, int value, dr0.b_2 event) {
    }

    public static void w(xq0 target, int value, dr0.b_2 event) {
    }

    public static void B(xq0 target, dr0.b_2 event) {
    }

    public static void D(xq0 target, dr0.b_2 event) {
    }

    public static void m(xq0 target, dr0.b_2 event) {
    }

    public static void n(xq0 target, dr0.b_2 event) {
    }

    public static void l(xq0 target, dr0.b_2 event) {
    }

    public static void A(xq0 target, dr0.b_2 event) {
    }

    public static void v(xq0 target, dr0.b_2 event) {
    }

    public static void r(xq0 target, dr0.b_2 event) {
    }

    public static void j(xq0 target, dr0.b_2 event) {
    }
}
