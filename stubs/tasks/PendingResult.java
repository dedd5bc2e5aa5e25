// Stand-in for the Tasks API's task state (not served here).
package tasks;

public class PendingResult {
    final Object lock = new Object();
    boolean complete;
    boolean cancelled;
    Object result;
    Exception exception;

    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    public Object getResultValue() {
        synchronized (lock) {
            return result;
        }
    }
}
