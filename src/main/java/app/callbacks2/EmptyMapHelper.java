/*
 * supplies the immutable shared map from Collections.emptyMap(), so any attempt to add entries
 * throws
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.lm;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHelper {

    public static Map emptyMapOf(lm source) {
        return Collections.emptyMap();
    }
}
