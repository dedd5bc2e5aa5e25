// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class y_2 {
    public static final parsing.ListValidator<z_2> b = it -> it.size() >= 1;
}
