// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class t0_2 {
    public static final h_2 N = new h_2();

    public static final class h_2 {
    }
}
