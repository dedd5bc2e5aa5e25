// Stand-in for the Mobile Ads SDK's feature flags (not served here).
package com.google.android.gms.internal.ads;

public class zzbet {
    public static final Flag zza = new Flag(false);
    public static final Flag zzb = new Flag(false);

    public static class Flag {
        public Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object zze() {
            return value;
        }
    }
}
