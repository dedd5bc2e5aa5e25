// Stand-in for the Mobile Ads SDK's runtime singleton (not served here).
package adsinternal;

import com.google.android.gms.internal.ads.zzbus;

public class AdsRuntime {
    public static final AdsRuntime shared = new AdsRuntime();
    public final zzbus g = new zzbus();
}
