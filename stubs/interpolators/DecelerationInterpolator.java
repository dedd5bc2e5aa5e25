// Stand-in for the layout SDK's deceleration interpolator (not served here).
package interpolators;

import android.view.animation.DecelerateInterpolator;

public class DecelerationInterpolator extends DecelerateInterpolator {
}
