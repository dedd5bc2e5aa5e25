/*
 * provides two shared comparators that choose a routine by kind. Kind 0 compares two Lists through
 * po.a_2.a, and any other kind casts both arguments to po.h_2 and calls po.h_2.d
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.po;

import java.util.Comparator;
import java.util.List;

public final class ComparatorHolder implements Comparator {

    /**
     * pass only Lists to listComparator and only po.h_2 values to trackComparator, or the casts
     * throw ClassCastException
     */
    public static final ComparatorHolder listComparator = new ComparatorHolder(0);
    public static final ComparatorHolder trackComparator = new ComparatorHolder(1);

    public final int kind;

    public ComparatorHolder(int value) {
        this.kind = value;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0: {
                return po.a_2.a((List) left, (List) right);
            }
            default: {
                return po.h_2.d((po.h_2) left, (po.h_2) right);
            }
        }
    }
}
