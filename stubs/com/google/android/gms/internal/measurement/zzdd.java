// Stand-in for the measurement SDK's initialization data (not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdd {
    public final String zze;
    public final Bundle zzg;

    public zzdd(String zze, Bundle zzg) {
        this.zze = zze;
        this.zzg = zzg;
    }
}
