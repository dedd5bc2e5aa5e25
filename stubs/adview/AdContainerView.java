// Stand-in for the Mobile Ads SDK's base ad view (not served here).
package adview;

import android.content.Context;
import android.widget.FrameLayout;

public class AdContainerView extends FrameLayout {
    public final Controller controller = new Controller();

    public AdContainerView(Context context) {
        super(context);
    }

    public static class Controller {
        public Object request;

        public void loadAd(Object requestData) {
            request = requestData;
        }
    }
}
