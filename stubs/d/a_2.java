// Stand-in for AndroidX's ActionBar (as this code names it), over the framework ActionBar.
package d;

import android.app.ActionBar;

public class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** hide() */
    public void f() {
        actionBar.hide();
    }

    /** setDisplayHomeAsUpEnabled */
    public void n(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled */
    public void o(boolean enabled) {
        actionBar.setDisplayShowHomeEnabled(enabled);
    }
}
