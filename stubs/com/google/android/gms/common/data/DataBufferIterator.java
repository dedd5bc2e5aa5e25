// Stand-in for Google Play services' DataBufferIterator.
package com.google.android.gms.common.data;

import java.util.Iterator;

public class DataBufferIterator<T> implements Iterator<T> {
    public final Iterator<T> iterator;

    public DataBufferIterator(Iterable<T> buffer) {
        iterator = buffer.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
