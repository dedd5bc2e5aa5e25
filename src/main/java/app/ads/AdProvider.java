/*
 * Base for banner providers: it holds the activity and ad unit id that subclasses use to build a
 * view in show(width, parent), and hide and isReady track whether a view is attached.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public abstract class AdProvider {
    public Activity activity;
    public String adUnitId;

    public AdProvider(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public abstract void show(float width, LinearLayout parent);

    public abstract void hide();

    public abstract boolean isReady();
}
