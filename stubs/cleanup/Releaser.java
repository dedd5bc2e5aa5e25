// Stand-in for a release hook of the ads SDK's player (not served here).
package cleanup;

public final class Releaser {
    public static void release() {
    }
}
