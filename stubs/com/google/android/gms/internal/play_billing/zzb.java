// Stand-in for Play Billing's internal logger (not served here).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public class zzb {
    public static void zzj(String tag, String message) {
        Log.w(tag, message);
    }
}
