// Stand-in for the Tasks API's OnFailureListener (not served here).
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
