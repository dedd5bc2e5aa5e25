// Stand-in for the Tasks API's OnSuccessListener (not served here).
package tasks;

public interface SuccessCallback {
    void onSuccess(Object result);
}
