// Stand-in for an obfuscated library-version component of a bundled library (not served here).
package e9;

public interface f_2 {
    interface a_2 {
        String a(Object context);
    }
}
