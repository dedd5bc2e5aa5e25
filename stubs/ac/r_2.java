// Stand-in for an obfuscated class of the layout SDK (not served here).
package ac;

public final class r_2 {
    public static final r_2 i_3 = new r_2();

    public static final class k_2 {
        public static final k_2 d_4 = new k_2();
    }
}
