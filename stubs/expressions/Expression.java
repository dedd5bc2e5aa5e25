// Stand-in for the layout SDK's expression (only constant expressions here; not served here).
package expressions;

public class Expression<T> {
    public static final Factory FACTORY = new Factory();
    public final T value;

    public Expression(T value) {
        this.value = value;
    }

    public T evaluate(ExpressionResolver resolver) {
        return value;
    }

    public static final class Factory {
        public <T> Expression<T> constant(T value) {
            return new Expression<>(value);
        }
    }
}
