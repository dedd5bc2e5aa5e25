// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class o0_2 {
    public static final parsing.ListValidator<p0_2> b = it -> it.size() >= 1;
}
