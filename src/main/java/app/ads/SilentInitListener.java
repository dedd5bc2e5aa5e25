/*
 * Yandex SDK initialization listener whose completion callback does nothing.
 */
package app.ads;

import com.yandex.mobile.ads.common.InitializationListener;

public class SilentInitListener implements InitializationListener {
    @Override
    public void onInitializationCompleted() { }
}
