// Stand-in for the Mobile Ads SDK's ad-view host (not served here).
package ads;

import android.view.ViewGroup;

public class AdViewHost {
    public final ViewGroup container;

    public AdViewHost(ViewGroup container) {
        this.container = container;
    }
}
