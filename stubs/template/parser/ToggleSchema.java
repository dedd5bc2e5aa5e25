// Stand-in for the layout SDK's template schema ToggleSchema (not served here).
package template.parser;

public final class ToggleSchema {
    public static final expressions.Expression<Boolean> DEFAULT_VALUE = expressions.Expression.FACTORY.constant(false);
}
