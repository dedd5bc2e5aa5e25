// Stand-in for the measurement SDK's event parcel (not served here).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzbg {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long time;

    public zzbg(String name, Bundle params, String origin, long time) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.time = time;
    }
}
