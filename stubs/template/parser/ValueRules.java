// Stand-in for the layout SDK's validation rule ValueRules (not served here).
package template.parser;

public final class ValueRules {
    public static final parsing.ValueValidator<Long> VALIDATOR = it -> it >= 0L;
}
