// Stand-in for GMS's messenger IPC failure (not served here).
package messenger;

public class RequestFailure extends Exception {
    public RequestFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
