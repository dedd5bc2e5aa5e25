// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class l0_2 {
    public static final l0_2 d = new l0_2();
}
