// Stand-in for GMS's TransformedResult (not served here).
package transform;

import android.os.Handler;

import java.lang.ref.WeakReference;

import results.ApiResult;
import results.ResultClient;
import results.ResultMapper;

public class ResultTransformer {
    public final ResultMapper mapper;
    public final Handler handler;
    public final WeakReference<ResultClient> clientRef;

    public ResultTransformer(ResultMapper mapper, Handler handler, ResultClient client) {
        this.mapper = mapper;
        this.handler = handler;
        this.clientRef = new WeakReference<>(client);
    }

    /**
     * Does nothing here, whereas GMS's TransformedResult releases a result that implements
     * Releasable.
     */
    public static void release(ApiResult result) {
    }
}
