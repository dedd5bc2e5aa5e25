// Stand-in for the layout SDK's iterator over an IndexedArray or another iterator (not served here).
package viewtree;

import java.util.Iterator;
import java.util.NoSuchElementException;

import collections.IndexedArray;

public final class ArrayIterator<T> implements Iterator<T> {
    public final IndexedArray array;
    public final Iterator<T> source;
    public int index;

    public ArrayIterator(IndexedArray array) {
        this.array = array;
        this.source = null;
    }

    public ArrayIterator(Iterator<T> source) {
        this.array = null;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source != null ? source.hasNext() : index < array.items.length;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T next() {
        if (source != null) {
            return source.next();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return (T) array.items[index++];
    }
}
