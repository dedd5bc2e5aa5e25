// Stand-in for AndroidX BuildCompat (not served here).
package buildcompat;

import android.os.Build;

public final class BuildCheck {
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
