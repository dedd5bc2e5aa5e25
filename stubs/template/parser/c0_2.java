// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class c0_2 {
    public static final c0_2 b_4 = new c0_2();
}
