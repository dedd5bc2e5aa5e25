/*
 * a static scale hook for a pv0 renderer; its body is empty, so a call changes nothing
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.pv0;

public final class ScaleHelper {

    public static void applyScale(pv0 renderer, float scaleX, float scaleY) {}
}
