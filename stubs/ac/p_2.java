// Stand-in for an obfuscated class of the layout SDK (not served here).
package ac;

public final class p_2 {
    public static final p_2 g_4 = new p_2();
}
