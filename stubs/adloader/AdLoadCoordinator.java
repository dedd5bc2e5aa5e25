// Stand-in for the Mobile Ads SDK's ad-load coordinator (not served here).
package adloader;

import java.util.concurrent.CompletableFuture;

public class AdLoadCoordinator {
    public final Result result = new Result();

    public static class Result extends CompletableFuture<Object> {
        public void zzb(CompletableFuture<?> source) {
            source.whenComplete((value, error) -> {
                if (error == null) {
                    complete(value);
                } else {
                    completeExceptionally(error);
                }
            });
        }
    }
}
