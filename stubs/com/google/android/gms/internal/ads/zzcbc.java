// Stand-in for the Mobile Ads SDK's executors (not served here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzcbc {
    public static final Executor zza = task -> new Thread(task).start();
    public static final Executor zzb = Runnable::run;
}
