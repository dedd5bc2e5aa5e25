// Stand-in for GMS's ConnectionResult (not served here).
package com.google.android.gms.common;

public class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean x2() {
        return statusCode == 0;
    }
}
