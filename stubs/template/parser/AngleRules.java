// Stand-in for the layout SDK's validation rule AngleRules (not served here).
package template.parser;

public final class AngleRules {
    public static final parsing.ValueValidator<Long> VALIDATOR = it -> it >= 0L;
}
