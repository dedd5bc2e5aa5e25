/*
 * wraps an x8_2.a_2 event and an Exception as an r80.a_2 callback. When it is invoked with an x8_2
 * target, kind 0 forwards all three to kn.C and any other kind forwards them to kn.Y
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class ErrorCallback implements r80.a_2 {

    public final int kind;

    public final x8_2.a_2 event;

    public final Exception error;

    public ErrorCallback(x8_2.a_2 event, Exception error, int kind) {
        this.kind = kind;
        this.event = event;
        this.error = error;
    }

    @Override // com.yandex.mobile.ads.impl.r80.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                kn.C(this.event, this.error, (x8_2) obj);
                break;
            }
            default: {
                kn.Y(this.event, this.error, (x8_2) obj);
                break;
            }
        }
    }
}
