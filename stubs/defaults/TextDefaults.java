// Stand-in for a default-text helper of the ads SDK's player (not served here).
package defaults;

import com.yandex.mobile.ads.impl.pm;

public final class TextDefaults {
    public static String describe(pm value) {
        return String.valueOf(value);
    }
}
