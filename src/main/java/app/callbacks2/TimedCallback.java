/*
 * an r80.a_2 callback that carries an event, an int and a long, and forwards them with an x8_2
 * argument to kn.n or kn.R. The constructor overload sets kind by argument order: (event, int,
 * long) gives kind 1 and routes to kn.R, and (event, long, int) gives kind 0 and routes to kn.n
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class TimedCallback implements r80.a_2 {

    public final int kind;

    public final x8_2.a_2 event;

    public final int value;

    public final long time;

    /**
     * passing two int arguments, such as (e, 5, 10), is ambiguous between the two overloads and
     * does not compile. Writing 10L picks this one
     */
    public TimedCallback(x8_2.a_2 event, int value, long time) {
        this.kind = 1;
        this.event = event;
        this.value = value;
        this.time = time;
    }

    public TimedCallback(x8_2.a_2 event, long time, int value) {
        this.kind = 0;
        this.event = event;
        this.time = time;
        this.value = value;
    }

    @Override // com.yandex.mobile.ads.impl.r80.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                kn.n(this.event, this.time, this.value, (x8_2) obj);
                break;
            }
            default: {
                kn.R(this.event, this.value, this.time, (x8_2) obj);
                break;
            }
        }
    }
}
