// Stand-in for the layout SDK's expression resolver (not served here).
package expressions;

public interface ExpressionResolver {
}
