// Stand-in for an obfuscated class of the layout SDK (not served here).
package ac;

public final class h_2 {
    public static final jb.l_2<String> a_6 = it -> it.length() >= 1;
}
