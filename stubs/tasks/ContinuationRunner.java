// Stand-in for the Tasks API's continueWithTask runner: forwards the returned task's outcome (not served here).
package tasks;

public class ContinuationRunner implements SuccessCallback, FailureListener, CanceledListener {
    public final Continuation continuation;
    public final SettableTask resultTask;

    public ContinuationRunner(Continuation continuation, SettableTask resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
