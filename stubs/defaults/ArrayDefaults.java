// Stand-in for the default (Uri, Map) overload of the ads SDK's extractor factory (not served here).
package defaults;

import android.net.Uri;

import com.yandex.mobile.ads.impl.ut;
import com.yandex.mobile.ads.impl.yt;

import java.util.Map;

public final class ArrayDefaults {
    public static ut[] create(yt factory, Uri uri, Map map) {
        return factory.a();
    }
}
