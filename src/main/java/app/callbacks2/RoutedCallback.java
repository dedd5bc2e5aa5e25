/*
 * an r80.a_2 callback that holds an xq0 target and an int. invoke casts its argument to dr0.b_2
 * and calls rs.y for kind 0 or rs.w for any other kind, passing the target, the int and that
 * object
 */
package app.callbacks2;

import com.yandex.mobile.ads.impl.dr0;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.rs;
import com.yandex.mobile.ads.impl.xq0;

public final class RoutedCallback implements r80.a_2 {

    public final int kind;

    public final xq0 target;

    /**
     * passed unchanged to whichever rs method runs
     */
    public final int value;

    public RoutedCallback(xq0 target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                rs.y(this.target, this.value, (dr0.b_2) obj);
                break;
            }
            default: {
                rs.w(this.target, this.value, (dr0.b_2) obj);
                break;
            }
        }
    }
}
