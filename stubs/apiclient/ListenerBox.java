// Stand-in for GMS's listener holder (not served here).
package apiclient;

public class ListenerBox {
    public Object listener;

    public ListenerBox(Object listener) {
        this.listener = listener;
    }

    public interface ListenerCallback {
        void notifyListener(Object listener);

        void onNotifyListenerFailed();
    }
}
