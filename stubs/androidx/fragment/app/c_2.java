// Stand-in for AndroidX FragmentManager (as this code names it), over the framework FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;

public class c_2 {
    public final FragmentManager fragmentManager;

    public c_2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
