// Stand-in for the ads SDK's background initialization runnable (runs initialize under the settings lock).
package app.billing;

import android.app.Activity;

import i4.t2_2;

public class f0_2 extends TaskRunnable {
    public f0_2(t2_2 settings, Activity activity) {
        super(settings, activity);
    }
}
