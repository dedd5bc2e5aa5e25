// Stand-in for an obfuscated class of the layout SDK (not served here).
package ac;

public final class g_2 {
    public static final g_2 c = new g_2();
}
