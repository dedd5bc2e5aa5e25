// Stand-in for the layout SDK's parameter null-checks (not served here).
package template.parser;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentChecks {
    public static void checkParameters(Object a, String aName, Object b, String bName, Object c, String cName) {
        Intrinsics.checkNotNullParameter(a, aName);
        Intrinsics.checkNotNullParameter(b, bName);
        Intrinsics.checkNotNullParameter(c, cName);
    }
}
