// Stand-in for the measurement SDK's background runnable (not served here).
package measurement;

import com.google.android.gms.measurement.internal.h_2;

public class BackgroundTask implements Runnable {
    public final h_2 host;
    public final int kind;

    public BackgroundTask(h_2 host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
