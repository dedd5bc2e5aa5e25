/*
 * a Runnable that passes its n50 target to n50.a when kind is 0 and to n50.b for any other kind.
 * kind is set at construction, so one task always makes the same call
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.n50;

public final class ReleaseTask implements Runnable {

    public final int kind;

    public final n50 target;

    public ReleaseTask(n50 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                n50.a(this.target);
                break;
            }
            default: {
                n50.b(this.target);
                break;
            }
        }
    }
}
