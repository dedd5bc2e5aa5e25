// Stand-in for AndroidX AppCompatActivity (as this code names it), over the framework Activity.
package d;

import android.app.Activity;

import androidx.fragment.app.c_2;

public class d_2 extends Activity {

    /** Null when the window has no action bar. */
    public a_2 getSupportActionBar() {
        return getActionBar() == null ? null : new a_2(getActionBar());
    }

    public c_2 getSupportFragmentManager() {
        return new c_2(getFragmentManager());
    }
}
