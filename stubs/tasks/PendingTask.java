// Stand-in for the Tasks API's Task: listeners run on their executor once it completes (not served here).
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class PendingTask extends PendingResult {
    private final List<Runnable> waiting = new ArrayList<>();

    /**
     * Returns void in this stub; the Tasks API returns the Task for chaining.
     */
    public void addOnSuccessListener(Executor executor, SuccessCallback listener) {
        whenComplete(executor, () -> {
            if (exception == null && !cancelled) {
                listener.onSuccess(result);
            }
        });
    }

    public void addOnFailureListener(Executor executor, FailureListener listener) {
        whenComplete(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    public void addOnCanceledListener(Executor executor, CanceledListener listener) {
        whenComplete(executor, () -> {
            if (cancelled) {
                listener.onCanceled();
            }
        });
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * The Tasks API throws IllegalStateException on a task that is not yet complete; this stub
     * returns the current result, which is null before completion.
     */
    public Object getResult() {
        synchronized (lock) {
            if (cancelled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new ExecutionFailure(exception);
            }
            return result;
        }
    }

    void whenComplete(Executor executor, Runnable action) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    void finish() {
        List<Runnable> ready;
        synchronized (lock) {
            complete = true;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : ready) {
            action.run();
        }
    }
}
