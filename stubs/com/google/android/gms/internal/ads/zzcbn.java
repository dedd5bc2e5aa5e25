// Stand-in for the Mobile Ads SDK's logger (not served here).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzcbn {
    public static void zze(String message) {
        Log.d("Ads", message);
    }

    public static void zzf(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void zzh(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void zzk(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
