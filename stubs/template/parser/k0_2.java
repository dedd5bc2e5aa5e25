// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class k0_2 {
    public static final k0_2 f_4 = new k0_2();
}
