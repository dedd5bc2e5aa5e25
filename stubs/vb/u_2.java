// Stand-in for an obfuscated class of a bundled library (not served here).
package vb;

public final class u_2 {
    public static int p;

    public interface a_2 {
        int c0();
    }
}
