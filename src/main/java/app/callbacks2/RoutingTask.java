/*
 * an r80.a_2 callback that forwards a dr0.b_2 argument, together with a stored xq0 target, to one
 * of nine static rs methods chosen by kind. Kinds 0 through 7 map in order to B, D, m, n, l, A, v
 * and r. Any other value, including negatives and 8 or more, goes to rs.j
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.dr0;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.rs;
import com.yandex.mobile.ads.impl.xq0;

public final class RoutingTask implements r80.a_2 {

    public final int kind;

    public final xq0 target;

    public RoutingTask(xq0 target, int kind) {
        this.kind = kind;
        // the switch has only a default branch, so the target is stored whatever the kind
        switch (kind) {
            default:
                this.target = target;
                break;
        }
    }

    @Override // com.yandex.mobile.ads.impl.r80.a_2
    public final void invoke(Object obj) {

        // for example, kind 5 calls rs.A(target, event), and kind 42 calls rs.j(target, event)
        switch (this.kind) {
            case 0: {
                rs.B(this.target, (dr0.b_2) obj);
                break;
            }
            case 1: {
                rs.D(this.target, (dr0.b_2) obj);
                break;
            }
            case 2: {
                rs.m(this.target, (dr0.b_2) obj);
                break;
            }
            case 3: {
                rs.n(this.target, (dr0.b_2) obj);
                break;
            }
            case 4: {
                rs.l(this.target, (dr0.b_2) obj);
                break;
            }
            case 5: {
                rs.A(this.target, (dr0.b_2) obj);
                break;
            }
            case 6: {
                rs.v(this.target, (dr0.b_2) obj);
                break;
            }
            case 7: {
                rs.r(this.target, (dr0.b_2) obj);
                break;
            }
            default: {
                rs.j(this.target, (dr0.b_2) obj);
                break;
            }
        }
    }
}
