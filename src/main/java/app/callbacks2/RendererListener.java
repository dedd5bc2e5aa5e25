/*
 * implements three listener interfaces over one rs handler and sends each callback to a different
 * static rs method. A ts.d_2 value goes to rs.s, an object paired with a qv error goes to rs.k,
 * and a plain invoke goes to rs.p
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.dr0;
import com.yandex.mobile.ads.impl.qv;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.rs;
import com.yandex.mobile.ads.impl.ts;

public final class RendererListener implements r80.a_2, r80.b_2, ts.e_2 {

    public final rs eventHandler;

    public RendererListener(rs eventHandler, int kind) {
        this.eventHandler = eventHandler;
    }

    @Override // com.yandex.mobile.ads.impl.ts.e_2
    public void a(ts.d_2 selections) {
        rs.s(this.eventHandler, selections);
    }

    @Override // com.yandex.mobile.ads.impl.r80.b_2
    public void a(Object obj, qv error) {
        // both this method and invoke cast their argument to dr0.b_2, so any other type throws
        // ClassCastException
        rs.k(this.eventHandler, (dr0.b_2) obj, error);
    }

    @Override // com.yandex.mobile.ads.impl.r80.a_2
    public void invoke(Object obj) {
        rs.p(this.eventHandler, (dr0.b_2) obj);
    }
}
