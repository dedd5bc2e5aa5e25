/*
 * Wraps an IndexedArray as an Iterable. Each iterator() call builds a fresh ArrayIterator, so the
 * same source can be traversed more than once.
 */
package viewtree;

import java.util.Iterator;

import collections.IndexedArray;
import kotlin.jvm.functions.Function0;

public final class LazyIterable<T> implements Iterable<T> {
    public final int kind;
    public final Object source;

    public LazyIterable(IndexedArray source) {
        kind = 0;
        this.source = source;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Iterator iterator() {
        // The only constructor sets kind to 0. Any other kind would treat source as a Function0
        // that produces an Iterator.
        switch (kind) {
            case 0:
                return new ArrayIterator<>((IndexedArray) source);
            default:
                return new ArrayIterator<>((Iterator) ((Function0) source).invoke());
        }
    }
}
