// Stand-in for the Tasks API's RuntimeExecutionException (not served here).
package tasks;

public class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
