// Stand-in for the measurement SDK's trigger record (not served here).
package com.google.android.gms.measurement.internal;

public class zzmh {
    public final int d;
    public final long c_5;

    public zzmh(int d, long c_5) {
        this.d = d;
        this.c_5 = c_5;
    }
}
