// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class n0_2 {
    public static final n0_2 b = new n0_2();
}
