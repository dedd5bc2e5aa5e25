// Stand-in for the Mobile Ads SDK's ad request (not served here).
package adview;

public class AdRequest {
    public final Object requestData;

    public AdRequest(Object requestData) {
        this.requestData = requestData;
    }
}
