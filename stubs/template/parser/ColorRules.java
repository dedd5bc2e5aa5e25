// Stand-in for the layout SDK's validation rule ColorRules (not served here).
package template.parser;

public final class ColorRules {
    public static final parsing.ListValidator<Integer> VALIDATOR = it -> it.size() >= 1;
}
