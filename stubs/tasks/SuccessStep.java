// Stand-in for the Tasks API's SuccessContinuation (not served here).
package tasks;

public interface SuccessStep {
    PendingTask apply(Object result) throws Exception;
}
