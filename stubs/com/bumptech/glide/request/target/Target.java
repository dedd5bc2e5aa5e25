// Stand-in for Glide's Target (where a load is delivered).
package com.bumptech.glide.request.target;

public interface Target<R> {
}
