// Stand-in for an obfuscated class of the layout SDK's templates (not served here).
package template.parser;

public final class m0_2 {
    public static final expressions.Expression<Long> d_4 = expressions.Expression.FACTORY.constant(0L);
}
