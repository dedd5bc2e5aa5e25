// Stand-in for an obfuscated class of the layout SDK (not served here).
package ac;

public final class o_2 {
    public static final o_2 f = new o_2();
}
