/*
 * orders two objects by one of two strategies chosen by kind. Kind 0 hands both objects to nb0.b
 * along with the stored nb0.f_2 value. Any other kind reads data as an array of Kotlin selector
 * functions and compares what each selector returns, in array order. Each branch casts data to its
 * own type, so kind and the runtime type of data must match
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.nb0;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChainedComparator implements Comparator {

    public final int kind;

    /**
     * holds the nb0.f_2 value for kind 0, or the Function1 array for any other kind
     */
    public final Object data;

    public ChainedComparator(nb0.f_2 data) {
        this.kind = 0;
        this.data = data;
    }

    @Override
    public final int compare(Object obj, Object obj2) {

        switch (this.kind) {

            case 0: {
                return nb0.b((nb0.f_2) this.data, obj, obj2);
            }
            default: {
                Function1[] selectors = (Function1[]) this.data;
                // throws if the array is null, before any selector runs
                Intrinsics.checkNotNullParameter(selectors, "$selectors");
                int size = selectors.length;
                int index = 0;
                // the first selector whose values differ decides the order
                while (true) {
                    if (index >= size) {
                        // every selector gave equal values, or the array was empty, so the two
                        // objects count as equal
                        return 0;
                    }
                    Function1 selector = selectors[index];
                    Comparable left = (Comparable) selector.invoke(obj);
                    Comparable right = (Comparable) selector.invoke(obj2);
                    // compareValues places null before any non-null value. For example, selectors
                    // [age, name] on (30, "b") and (30, "a") give 0 for age and then a positive
                    // result for name, which is returned
                    int result = ComparisonsKt.compareValues(left, right);
                    if (result != 0) {
                        return result;
                    }
                    index++;
                }
            }
        }
    }
}
