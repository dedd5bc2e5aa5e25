// Stand-in for the Mobile Ads SDK's feature-flag reader (not served here).
package i4;

import com.google.android.gms.internal.ads.zzbet;

public class w_2 {
    public static final w_2 d = new w_2();
    public final Reader c = new Reader();

    public static class Reader {
        public Object zza(zzbet.Flag flag) {
            return flag.zze();
        }
    }
}
