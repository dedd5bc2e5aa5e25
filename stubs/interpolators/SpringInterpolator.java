// Stand-in for the layout SDK's spring interpolator (not served here).
package interpolators;

import android.view.animation.OvershootInterpolator;

public class SpringInterpolator extends OvershootInterpolator {
}
