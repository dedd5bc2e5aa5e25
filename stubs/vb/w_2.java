// Stand-in for an obfuscated view-holder type of a bundled library (not served here).
package vb;

import android.view.ViewGroup;

public final class w_2 {
    public static class a_2 {
        public final ViewGroup parent;
        public final l_2.b_2 accessor;
        public final l_2.a_2 callback;

        public a_2(ViewGroup parent, l_2.b_2 accessor, l_2.a_2 callback) {
            this.parent = parent;
            this.accessor = accessor;
            this.callback = callback;
        }
    }
}
