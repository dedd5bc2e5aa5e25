/*
 * adapts an Android Handler to Executor. execute posts each Runnable to the Handler's message
 * queue, so the task runs later on the Handler's looper thread instead of on the caller's thread,
 * and tasks posted in turn run in that order
 */
package app.callbacks2;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final int kind;

    public final Handler handler;

    public HandlerExecutor(Handler handler, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            default: {
                this.handler = handler;
                break;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {

        switch (this.kind) {
            case 0:
            default: {
                this.handler.post(runnable);
                break;
            }
        }
    }
}
