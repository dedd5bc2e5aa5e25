// Stand-in for the measurement SDK's initialization parameters (not served here).
package measurement;

import com.google.android.gms.internal.measurement.zzdd;

public class InitParams {
    public final long timestamp;
    public final zzdd initData;

    public InitParams(long timestamp, zzdd initData) {
        this.timestamp = timestamp;
        this.initData = initData;
    }
}
