// Stand-in for GMS's ResultTransform (not served here).
package results;

public interface ResultMapper {
    PendingApiResult apply(ApiResult result);
}
