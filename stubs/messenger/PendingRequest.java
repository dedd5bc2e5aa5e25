// Stand-in for GMS's messenger IPC request (not served here).
package messenger;

public class PendingRequest {
    public final int id;
    public RequestFailure failure;

    public PendingRequest(int id) {
        this.id = id;
    }

    public void fail(RequestFailure failure) {
        this.failure = failure;
    }
}
