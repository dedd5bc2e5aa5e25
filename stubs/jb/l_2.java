// Stand-in for the layout SDK's obfuscated value validator (not served here).
package jb;

public interface l_2<T> {
    boolean c(T value);
}
