// Stand-in for an obfuscated class of the layout SDK (not served here).
package ac;

public final class q_2 {
    public static final q_2 g = new q_2();

    public static final class c_2 {
        public static final c_2 d = new c_2();
    }
}
