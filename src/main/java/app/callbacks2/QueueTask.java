/*
 * a Runnable that calls one static qt0 method on the stored target, chosen by kind: 0 runs qt0.d,
 * 1 runs qt0.e and any other value runs qt0.f. Running the task again repeats the same call
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.qt0;

public final class QueueTask implements Runnable {

    public final int kind;

    public final qt0 target;

    public QueueTask(qt0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                qt0.d(this.target);
                break;
            }
            case 1: {
                qt0.e(this.target);
                break;
            }
            default: {
                qt0.f(this.target);
                break;
            }
        }
    }
}
