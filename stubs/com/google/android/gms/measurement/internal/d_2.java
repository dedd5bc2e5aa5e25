// Stand-in for the measurement SDK's app-id info component (not served here).
package com.google.android.gms.measurement.internal;

import measurement.MeasurementRuntime;
import measurement.RuntimeComponent;

public class d_2 extends RuntimeComponent {
    public final long timestamp;
    public String p;
    public String m;
    public String gmpAppId;
    public boolean b;

    public d_2(MeasurementRuntime runtime, long timestamp) {
        super(runtime);
        this.timestamp = timestamp;
    }

    public void p() {
    }

    public void u() {
    }

    public void o() {
    }

    public void t() {
    }

    public String r() {
        return a.context.getPackageName();
    }

    public String s() {
        return gmpAppId;
    }
}
