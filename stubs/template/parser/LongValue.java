// Stand-in for the layout SDK's resolved integer value (not served here).
package template.parser;

import expressions.Expression;

public class LongValue {
    public final Expression<Long> value;

    public LongValue(Expression<Long> value) {
        this.value = value;
    }
}
