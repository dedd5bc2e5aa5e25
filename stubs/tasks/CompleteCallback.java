// Stand-in for the Tasks API's OnCompleteListener (not served here).
package tasks;

public interface CompleteCallback {
    void onComplete(PendingResult task);
}
