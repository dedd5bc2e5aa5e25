// Stand-in for an obfuscated class of the layout SDK (not served here).
package ac;

public final class u_2 {
    public static final d_2 h = new d_2();

    public static final class d_2 {
    }
}
