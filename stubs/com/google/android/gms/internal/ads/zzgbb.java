// Stand-in for the Mobile Ads SDK's future helpers (not served here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class zzgbb {
    public static <T> CompletableFuture<T> zzh(T value) {
        return CompletableFuture.completedFuture(value);
    }
}
