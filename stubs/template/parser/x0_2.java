// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class x0_2 {
    public static final x0_2 e = new x0_2();
}
