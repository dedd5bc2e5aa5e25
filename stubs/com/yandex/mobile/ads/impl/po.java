// Stand-in for an obfuscated internal class of the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

import java.util.List;

import kotlin.comparisons.ComparisonsKt;

public class po {
    public static final class a_2 {
        public static int a(List left, List right) {
            for (int i = 0; i < left.size() && i < right.size(); i++) {
                int result = ComparisonsKt.compareValues((Comparable) left.get(i), (Comparable) right.get(i));
                if (result != 0) {
                    return result;
                }
            }
            return Integer.compare(left.size(), right.size());
        }
    }

    public static class d_2 implements wf {
        public final Bundle bundle;

        public d_2(Bundle bundle) {
            this.bundle = bundle;
        }

        public static d_2 b(Bundle bundle) {
            return new d_2(bundle);
        }
    }

    public static class h_2 {
        public final int a;

        public h_2(int a) {
            this.a = a;
        }

        public static int d(h_2 left, h_2 right) {
            return Integer.compare(left.a, right.a);
        }
    }
}
