// Stand-in for the layout SDK's ease-in-out interpolator (not served here).
package interpolators;

import android.view.animation.AccelerateDecelerateInterpolator;

public class EaseInOutInterpolator extends AccelerateDecelerateInterpolator {
}
