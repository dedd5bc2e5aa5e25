// Stand-in for the GMS main-thread check (not served here).
package app.billing;

import android.os.Looper;

public final class ThreadCheck {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
