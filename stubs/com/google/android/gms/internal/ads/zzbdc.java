// Stand-in for the Mobile Ads SDK's flag registry (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbdc {
    public static final zzbet.Flag zzks = new zzbet.Flag(false);

    public static void zza(Context context) {
    }
}
