// Stand-in for the layout SDK's template field (not served here).
package fields;

public class Field<T> {
    public final T value;

    public Field(T value) {
        this.value = value;
    }
}
