// Stand-in for the measurement SDK's consent-update runnable (not served here).
package app.billing;

import com.google.android.gms.measurement.internal.c_2;
import com.google.android.gms.measurement.internal.h_2;

public class ConsentUpdateTask implements Runnable {
    public final h_2 events;
    public final c_2 consent;

    public ConsentUpdateTask(h_2 events, c_2 consent) {
        this.events = events;
        this.consent = consent;
    }

    @Override
    public void run() {
        new MultiTask(events, consent).run();
    }
}
