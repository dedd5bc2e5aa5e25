// Stand-in for the layout SDK's validation rule RangeRules (not served here).
package template.parser;

public final class RangeRules {
    public static final parsing.ValueValidator<Long> VALIDATOR = it -> it >= 0L;
}
