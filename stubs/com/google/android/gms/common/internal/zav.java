// Stand-in for GMS's resolve-account response (not served here).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public class zav {
    public final ConnectionResult d;
    public final b_2 accountAccessor;

    public zav(ConnectionResult d, b_2 accountAccessor) {
        this.d = d;
        this.accountAccessor = accountAccessor;
    }

    public b_2 w2() {
        return accountAccessor;
    }
}
