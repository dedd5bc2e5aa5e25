// Stand-in for the layout SDK's JSON value converters (not served here).
package parsing;

import android.graphics.Color;

import kotlin.jvm.functions.Function1;

public final class Converters {
    public static final Function1<Number, Long> NUMBER_TO_LONG = n -> n.longValue();
    public static final Function1<Object, Integer> ANY_TO_INT =
            v -> v instanceof Number ? ((Number) v).intValue() : Color.parseColor((String) v);
}
