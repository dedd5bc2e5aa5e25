// Stand-in for an obfuscated class of the layout SDK (not served here).
package ac;

public final class n_2 {
    public static final f_2 e_4 = new f_2();

    public static final class f_2 {
    }
}
