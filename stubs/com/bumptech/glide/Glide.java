// Stand-in for Glide's entry point (loads images over HTTP, no caching).
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    /**
     * Accepts a destroyed activity, unlike Glide, which throws for one.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
