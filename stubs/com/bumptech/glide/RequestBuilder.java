// Stand-in for Glide's RequestBuilder: shows the placeholder, fetches and decodes the URL off the main thread, then delivers on the main looper unless the activity that asked is destroyed.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class RequestBuilder<T> {
    /** The latest request for each view; an older one that finishes later is dropped. */
    public static final Map<ImageView, RequestBuilder<?>> latest = new WeakHashMap<>();

    public final Context context;
    public final String url;
    public RequestListener<T> listener;
    public int placeholderId;
    /**
     * Listeners get this empty Target in this stub, whereas Glide passes a target wrapping the
     * ImageView being loaded.
     */
    public final Target<T> target = new Target<T>() {
    };

    public RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void into(ImageView view) {
        latest.put(view, this);
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            String error = null;
            try {
                // Each call fetches on its own new thread with no memory or disk cache, unlike
                // Glide, which can reuse cached results.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) {
                    error = "Cannot decode " + url;
                }
            } catch (Exception e) {
                error = e.toString();
            }
            Bitmap result = bitmap;
            String failure = error;
            main.post(() -> {
                // The real library ties a load to its activity's lifecycle: a destroyed one gets nothing.
                if (latest.get(view) != this || context instanceof Activity && ((Activity) context).isDestroyed()) {
                    return;
                }
                if (failure != null) {
                    if (listener != null) {
                        listener.onLoadFailed(new GlideException(failure), url, target, true);
                    }
                    return;
                }
                Drawable drawable = new BitmapDrawable(context.getResources(), result);
                // DataSource is always REMOTE and isFirstResource always true here, because
                // nothing is cached.
                if (listener == null || !listener.onResourceReady((T) drawable, url, target, DataSource.REMOTE, true)) {
                    view.setImageDrawable(drawable);
                }
            });
        }).start();
    }
}
