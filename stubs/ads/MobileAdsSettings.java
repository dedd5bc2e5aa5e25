// Stand-in for the Mobile Ads SDK's settings manager (lock plus initialize; i4.t2_2 is the working one).
package ads;

import android.content.Context;

public class MobileAdsSettings {
    public final Object lock = new Object();

    public void initialize(Context context) {
    }
}
