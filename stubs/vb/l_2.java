// Stand-in for an obfuscated view-holder factory interface of a bundled library (not served here).
package vb;

import android.view.ViewGroup;

public interface l_2 {
    w_2.a_2 b(ViewGroup parent, b_2 accessor, a_2 callback);

    class a_2 {
    }

    class b_2 {
    }
}
