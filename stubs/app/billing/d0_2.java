// Stand-in for the ads SDK's initialization runnable (runs initialize under the settings lock).
package app.billing;

import android.app.Activity;

import i4.t2_2;

public class d0_2 extends TaskRunnable {
    public d0_2(t2_2 settings, Activity activity) {
        super(settings, activity);
    }
}
