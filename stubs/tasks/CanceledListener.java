// Stand-in for the Tasks API's OnCanceledListener (not served here).
package tasks;

public interface CanceledListener {
    void onCanceled();
}
