// Stand-in for the layout SDK's indexed array container (not served here).
package collections;

public class IndexedArray {
    public final Object[] items;

    public IndexedArray(Object... items) {
        this.items = items;
    }
}
