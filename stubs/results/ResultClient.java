// Stand-in for GMS's result-transform owner (not served here).
package results;

import transform.ResultTransformer;

public interface ResultClient {
    void onResultDone(ResultTransformer transformer);
}
