// Stand-in for an obfuscated name-filter interface of a bundled library (not served here).
package db;

public interface o_2 {
    boolean b(String name);

    final class a_2 {
        public static final a_2 a = new a_2();
    }
}
