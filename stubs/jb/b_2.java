// Stand-in for the layout SDK's obfuscated error-reporting helper; it never returns normally (not served here).
package jb;

public final class b_2 {
    public static void a(wb.g_2 error) {
        throw error;
    }
}
