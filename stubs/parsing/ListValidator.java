// Stand-in for the layout SDK's list validator (not served here).
package parsing;

import java.util.List;

public interface ListValidator<T> {
    boolean isValid(List<T> list);
}
