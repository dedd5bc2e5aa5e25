// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class y0_2 {
    public static final y0_2 e_4 = new y0_2();
}
