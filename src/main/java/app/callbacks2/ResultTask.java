/*
 * a Runnable that calls one static gt0 method on the stored target, chosen by kind: 0 runs gt0.i,
 * 1 runs gt0.h and any other value runs gt0.j. Running the task again repeats the same call
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.gt0;

public final class ResultTask implements Runnable {

    public final int kind;

    public final gt0 target;

    public ResultTask(gt0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                gt0.i(this.target);
                break;
            }
            case 1: {
                gt0.h(this.target);
                break;
            }
            default: {
                gt0.j(this.target);
                break;
            }
        }
    }
}
