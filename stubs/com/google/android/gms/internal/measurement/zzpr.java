// Stand-in for a measurement SDK feature flag (not served here).
package com.google.android.gms.internal.measurement;

public class zzpr {
    public static boolean enabled;

    public static boolean zza() {
        return enabled;
    }
}
