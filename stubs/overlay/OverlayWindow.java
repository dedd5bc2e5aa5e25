// Stand-in for the Mobile Ads SDK's ad overlay (not served here).
package overlay;

import android.app.Activity;

public class OverlayWindow {
    public final Owner owner = new Owner();

    public OverlayWindow(Activity activity) {
        owner.b = activity;
    }

    public static class Owner {
        public Activity b;
    }
}
