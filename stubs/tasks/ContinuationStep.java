// Stand-in for the Tasks API's continuation step (not served here).
package tasks;

public class ContinuationStep {
    public final Continuation continuation;
    public final SettableTask result;

    public ContinuationStep(Continuation continuation, SettableTask result) {
        this.continuation = continuation;
        this.result = result;
    }
}
