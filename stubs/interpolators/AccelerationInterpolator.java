// Stand-in for the layout SDK's acceleration interpolator (not served here).
package interpolators;

import android.view.animation.AccelerateInterpolator;

public class AccelerationInterpolator extends AccelerateInterpolator {
}
