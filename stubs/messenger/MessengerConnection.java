// Stand-in for GMS's messenger IPC connection (not served here).
package messenger;

import android.util.SparseArray;

public class MessengerConnection {
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public boolean released;

    public void releaseIfIdle() {
        if (pendingRequests.size() == 0) {
            released = true;
        }
    }
}
