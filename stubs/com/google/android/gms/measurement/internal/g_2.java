// Stand-in for the measurement SDK's storage consent settings; a c_2 too, as MeasurementPrefs returns one object for both.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class g_2 extends c_2 {
    public final Boolean adStorage;
    public final Boolean analyticsStorage;
    public final int b;

    public g_2(Boolean adStorage, Boolean analyticsStorage, int source) {
        super(null, source, null, null);
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
        this.b = source;
    }

    public static g_2 a(Bundle consent, int source) {
        return new g_2((Boolean) consent.get("ad_storage"), (Boolean) consent.get("analytics_storage"), source);
    }

    // A lower source number takes precedence.
    public static boolean f(int proposedSource, int storedSource) {
        return proposedSource <= storedSource;
    }

    public boolean r() {
        return adStorage != null || analyticsStorage != null;
    }

    public boolean g(a_2 type) {
        return !Boolean.FALSE.equals(analyticsStorage);
    }

    public boolean q() {
        return g(a_2.ANALYTICS_STORAGE);
    }

    public enum a_2 {
        ANALYTICS_STORAGE
    }
}
