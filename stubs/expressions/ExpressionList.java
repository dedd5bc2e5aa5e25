// Stand-in for the layout SDK's expression list (not served here).
package expressions;

import java.util.List;

public class ExpressionList<T> {
    public final List<T> values;

    public ExpressionList(List<T> values) {
        this.values = values;
    }
}
