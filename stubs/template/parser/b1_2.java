// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class b1_2 {
    public static final b1_2 c = new b1_2();
}
