// Stand-in for an obfuscated class of the layout SDK (not served here).
package ac;

public final class e_2 {
    public static final e_2 c = new e_2();
}
