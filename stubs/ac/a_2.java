// Stand-in for an obfuscated class of the layout SDK (not served here).
package ac;

public final class a_2 {
    public static final a_2 c = new a_2();
}
