// Stand-in for the layout SDK's id validation rule (not served here).
package checkers;

import parsing.ValueValidator;

public final class IdRules {
    public static final ValueValidator<String> VALIDATOR = it -> it.length() >= 1;
}
