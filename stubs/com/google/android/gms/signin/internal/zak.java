// Stand-in for GMS's sign-in response (not served here).
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak {
    public final ConnectionResult c_5;
    public final zav d;

    public zak(ConnectionResult c_5, zav d) {
        this.c_5 = c_5;
        this.d = d;
    }
}
