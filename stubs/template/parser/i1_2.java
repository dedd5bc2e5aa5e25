// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class i1_2 {
    public static final d_2 D = new d_2();

    public static final class d_2 {
    }
}
