// Stand-in for an obfuscated Kotlin-intrinsics helper (not served here).
package r;

import kotlin.jvm.internal.Intrinsics;

public final class n_2 {
    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
