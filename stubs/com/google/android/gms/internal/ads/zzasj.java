// Stand-in for the Mobile Ads SDK's click-signal exception (not served here).
package com.google.android.gms.internal.ads;

public class zzasj extends Exception {
    public zzasj(String message) {
        super(message);
    }
}
