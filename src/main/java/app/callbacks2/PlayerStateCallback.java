/*
 * bundles an x8_2.a_2 event with an int and a boolean as an r80.a_2 callback. When it is invoked
 * on an x8_2, kind selects one of three kn methods: 0 calls kn.x with the int before the boolean,
 * 1 calls kn.c0 and any other kind calls kn.o, and those two take the boolean first
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class PlayerStateCallback implements r80.a_2 {

    public final int kind;

    public final x8_2.a_2 event;

    public final boolean flag;

    public final int value;

    /**
     * always sets kind 0, which routes to kn.x. Its (value, flag) order is the reverse of the
     * other constructor's
     */
    public PlayerStateCallback(x8_2.a_2 event, int value, boolean flag) {
        this.kind = 0;
        this.event = event;
        this.value = value;
        this.flag = flag;
    }

    /**
     * the caller supplies kind, so 0 here also routes to kn.x, 1 to kn.c0 and anything else to
     * kn.o
     */
    public PlayerStateCallback(x8_2.a_2 event, boolean flag, int value, int kind) {
        this.kind = kind;
        this.event = event;
        this.flag = flag;
        this.value = value;
    }

    @Override // com.yandex.mobile.ads.impl.r80.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                kn.x(this.event, this.value, this.flag, (x8_2) obj);
                break;
            }
            case 1: {
                kn.c0(this.event, this.flag, this.value, (x8_2) obj);
                break;
            }
            default: {
                kn.o(this.event, this.flag, this.value, (x8_2) obj);
                break;
            }
        }
    }
}
