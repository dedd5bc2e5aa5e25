// Stand-in for an obfuscated checked-state listener holder of a bundled library (not served here).
package r9;

public final class a0_2 {
    public static final a_2 d = isChecked -> {
    };

    public interface a_2 {
        void a(boolean isChecked);
    }
}
