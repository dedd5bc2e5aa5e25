// Stand-in for an obfuscated view holder of a bundled library (not served here).
package vb;

import android.view.ViewGroup;

public class m_2 extends w_2.a_2 {
    public m_2(ViewGroup parent, l_2.b_2 accessor, l_2.a_2 callback) {
        super(parent, accessor, callback);
    }
}
