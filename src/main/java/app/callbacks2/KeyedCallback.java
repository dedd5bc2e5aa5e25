/*
 * wraps an x8_2.a_2 event and a ym value as an r80.a_2 callback. When it is invoked with an x8_2
 * target, kind 0 forwards all three to kn.e0 and any other kind forwards them to kn.A
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;
import com.yandex.mobile.ads.impl.ym;

public final class KeyedCallback implements r80.a_2 {

    public final int kind;

    public final x8_2.a_2 event;

    public final ym data;

    public KeyedCallback(x8_2.a_2 event, ym data, int kind) {
        this.kind = kind;
        this.event = event;
        this.data = data;
    }

    @Override // com.yandex.mobile.ads.impl.r80.a_2
    public final void invoke(Object obj) {
        // kind was fixed by the constructor, so a given instance always calls the same kn method
        switch (this.kind) {
            case 0: {
                kn.e0(this.event, this.data, (x8_2) obj);
                break;
            }
            default: {
                kn.A(this.event, this.data, (x8_2) obj);
                break;
            }
        }
    }
}
