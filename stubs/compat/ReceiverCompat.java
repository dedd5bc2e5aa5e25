// Stand-in for AndroidX ContextCompat's receiver registration (not served here).
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class ReceiverCompat {
    public static final Object lock = new Object();

    public static class Api33 {
        public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
            context.registerReceiver(receiver, filter, permission, handler, flags);
        }
    }

    public static class Api26 {
        public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
            context.registerReceiver(receiver, filter, permission, handler, flags);
        }
    }
}
