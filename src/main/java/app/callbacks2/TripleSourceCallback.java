/*
 * an r80.a_2 callback that holds an event, a v80 value and a dc0 value. When it is invoked with an
 * x8_2, kind 0 calls kn.r, kind 1 calls kn.G and any other kind calls kn.U, each with the three
 * stored values followed by the argument
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.dc0;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.v80;
import com.yandex.mobile.ads.impl.x8_2;

public final class TripleSourceCallback implements r80.a_2 {

    public final int kind;

    public final x8_2.a_2 event;

    public final v80 info;

    public final dc0 data;

    public TripleSourceCallback(x8_2.a_2 event, v80 info, dc0 data, int kind) {
        this.kind = kind;
        // whatever the kind, all three fields end up assigned from the arguments; the early return
        // only skips the second, identical block
        if (kind != 1) {
            this.event = event;
            this.info = info;
            this.data = data;
            return;
        }
        this.event = event;
        this.info = info;
        this.data = data;
    }

    @Override // com.yandex.mobile.ads.impl.r80.a_2
    public final void invoke(Object obj) {
        // the argument is cast to x8_2 in every branch, so any other type throws
        // ClassCastException
        switch (this.kind) {
            case 0: {
                kn.r(this.event, this.info, this.data, (x8_2) obj);
                break;
            }
            case 1: {
                kn.G(this.event, this.info, this.data, (x8_2) obj);
                break;
            }
            default: {
                kn.U(this.event, this.info, this.data, (x8_2) obj);
                break;
            }
        }
    }
}
