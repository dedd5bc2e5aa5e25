/*
 * a deprecated static hook with an empty body, so any call has no effect
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.j61;

import java.util.List;

public final class LegacyEventHelper {

    @Deprecated
    public static void notifyLegacy(j61 target, List events) {}
}
