// Stand-in for the measurement SDK's user-property parcel (not served here).
package com.google.android.gms.measurement.internal;

public class zznc {
    public final String name;
    public final long time;
    public final Object value;
    public final String origin;

    public zznc(String name, long time, Object value, String origin) {
        this.name = name;
        this.time = time;
        this.value = value;
        this.origin = origin;
    }

    public Object w2() {
        return value;
    }
}
