// Stand-in for the layout SDK's value validator (not served here).
package parsing;

public interface ValueValidator<T> {
    boolean matches(T value);
}
