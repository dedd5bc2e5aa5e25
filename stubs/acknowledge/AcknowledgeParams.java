// Stand-in for the acknowledge-purchase request parameters (not served here).
package acknowledge;

import callbacks.ResultCallback;

public class AcknowledgeParams {
    public final ResultCallback callback;
    public final String purchaseToken;

    public AcknowledgeParams(ResultCallback callback, String purchaseToken) {
        this.callback = callback;
        this.purchaseToken = purchaseToken;
    }
}
