// Stand-in for the layout SDK's obfuscated parsing exception (not served here).
package wb;

public class g_2 extends RuntimeException {
}
