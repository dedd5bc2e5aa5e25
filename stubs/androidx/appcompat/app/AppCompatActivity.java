// Stand-in for AndroidX AppCompatActivity, over the framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    /** Null when the window has no action bar. */
    public ActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    public FragmentManager getSupportFragmentManager() {
        // A new wrapper each call; AppCompat returns the same manager every time.
        return new FragmentManager(getFragmentManager());
    }
}
