// Stand-in for the Tasks API's onSuccessTask runner: forwards the returned task's outcome (not served here).
package tasks;

public class SuccessContinuationRunner implements SuccessCallback, FailureListener, CanceledListener {
    public final Object target;
    public final Object callback;

    public SuccessContinuationRunner(Object target, Object callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        ((SettableTask) callback).setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        ((SettableTask) callback).setException(exception);
    }

    @Override
    public void onCanceled() {
        ((SettableTask) callback).setCanceled();
    }
}
