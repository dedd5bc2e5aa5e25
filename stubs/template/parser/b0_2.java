// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class b0_2 {
    public static final b0_2 b = new b0_2();
}
