// Stand-in for the measurement SDK's DMA consent value (not served here).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class c_2 {
    public final Boolean adUserData;
    public final int a;
    public final Boolean adPersonalization;
    public final String b;

    public c_2(Boolean adUserData, int source, Boolean adPersonalization, String settings) {
        this.adUserData = adUserData;
        this.a = source;
        this.adPersonalization = adPersonalization;
        this.b = settings;
    }

    public static c_2 a(Bundle consent, int source) {
        return new c_2((Boolean) consent.get("ad_user_data"), source, c(consent), null);
    }

    public static Boolean c(Bundle consent) {
        return (Boolean) consent.get("ad_personalization");
    }

    public boolean d() {
        return adUserData != null;
    }
}
