/*
 * an r80.a_2 callback that holds an event, a yv value and a cn value. invoke casts its argument to
 * x8_2 and calls kn.v for kind 0 or kn.w for any other kind, passing the three stored values first
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.cn;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;
import com.yandex.mobile.ads.impl.yv;

public final class ThreeArgCallback implements r80.a_2 {

    public final int kind;

    public final x8_2.a_2 event;

    public final yv format;

    /**
     * stored as given and passed to kn alongside format on every invoke
     */
    public final cn details;

    public ThreeArgCallback(x8_2.a_2 event, yv format, cn details, int kind) {
        this.kind = kind;
        this.event = event;
        this.format = format;
        this.details = details;
    }

    @Override // com.yandex.mobile.ads.impl.r80.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                kn.v(this.event, this.format, this.details, (x8_2) obj);
                break;
            }
            default: {
                kn.w(this.event, this.format, this.details, (x8_2) obj);
                break;
            }
        }
    }
}
