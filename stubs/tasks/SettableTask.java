// Stand-in for the Tasks API's settable task (not served here).
package tasks;

public class SettableTask extends PendingTask {
    /**
     * A repeated set overwrites the value in this stub; the Tasks API throws once the task is
     * complete.
     */
    public void setResult(Object value) {
        synchronized (lock) {
            result = value;
        }
        finish();
    }

    public void setError(Exception error) {
        synchronized (lock) {
            exception = error;
        }
        finish();
    }

    public void markCancelled() {
        synchronized (lock) {
            cancelled = true;
        }
        finish();
    }

    public void setException(Exception error) {
        setError(error);
    }

    public void setCanceled() {
        markCancelled();
    }
}
