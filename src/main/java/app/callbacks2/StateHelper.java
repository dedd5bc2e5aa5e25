/*
 * three static hooks on an et target, each with an empty body, so no call or order of calls has
 * any effect
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.et;

public final class StateHelper {

    public static void setActive(et target, boolean active) {}

    public static void onStart(et target) {}

    public static void onStop(et target) {}
}
