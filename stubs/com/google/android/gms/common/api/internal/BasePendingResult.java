// Stand-in for GMS's BasePendingResult (not served here).
package com.google.android.gms.common.api.internal;

public class BasePendingResult {
    public static final ThreadLocal<Boolean> zaa = new ThreadLocal<>();
}
