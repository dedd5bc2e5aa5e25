// Stand-in for the event-transport library's obfuscated lock-timeout exception (not served here).
package v3;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
