// Stand-in for the layout SDK's resolved dimension (fixed or relative; not served here).
package template.parser;

public abstract class DimensionValue {
    public final LongValue value;

    public DimensionValue(LongValue value) {
        this.value = value;
    }

    public static final class Fixed extends DimensionValue {
        public Fixed(LongValue value) {
            super(value);
        }
    }

    public static final class Relative extends DimensionValue {
        public Relative(LongValue value) {
            super(value);
        }
    }
}
