// Stand-in for a measurement SDK preference field (not served here).
package measurement;

public class Pref<T> {
    private T value;

    public Pref(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
