// Stand-in for an obfuscated class of the layout SDK (not served here).
package ac;

public final class w_2 {
    public static final l_2 i_3 = new l_2();

    public static final class l_2 {
    }
}
