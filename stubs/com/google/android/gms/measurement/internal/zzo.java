// Stand-in for the measurement SDK's app-info parcel (not served here).
package com.google.android.gms.measurement.internal;

public class zzo {
    public final String appId;

    public zzo(String appId) {
        this.appId = appId;
    }
}
