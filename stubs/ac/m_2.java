// Stand-in for an obfuscated class of the layout SDK (not served here).
package ac;

public final class m_2 {
    public static final b_2 e = new b_2();

    public static final class b_2 {
    }
}
