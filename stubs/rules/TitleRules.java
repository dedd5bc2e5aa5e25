// Stand-in for the layout SDK's title validation rule (not served here).
package rules;

import parsing.ValueValidator;

public final class TitleRules {
    public static final ValueValidator<String> VALIDATOR = it -> it.length() >= 1;
}
