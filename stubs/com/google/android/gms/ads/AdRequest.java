// Stand-in for Google Mobile Ads' AdRequest (no ads are served here).
package com.google.android.gms.ads;

public class AdRequest {
    /** Test switch: when true, every load answers "no fill". */
    public static boolean noFill = false;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
