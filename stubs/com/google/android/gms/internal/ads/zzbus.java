// Stand-in for the Mobile Ads SDK's exception reporter (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class zzbus {
    public static zzbus zza(Context context) {
        return new zzbus();
    }

    public void zzf(Throwable error, String where) {
        Log.e("Ads", where, error);
    }

    public void zzw(Throwable error, String where) {
        zzf(error, where);
    }
}
