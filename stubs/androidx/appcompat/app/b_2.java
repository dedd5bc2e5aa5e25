// Stand-in for AppCompat's AlertDialog (as this code names it); its builder a_2 shows a framework AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 {

    /** The builder's parameters (f is the title). */
    public static class Params {
        public final Context context;
        public CharSequence f;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;

        public Params(Context context) {
            this.context = context;
        }
    }

    /** AlertDialog.Builder */
    public static class a_2 {
        public final Params a;

        public a_2(Context context) {
            a = new Params(context);
        }

        /** setNegativeButton */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.negativeText = text;
            a.negativeListener = listener;
            return this;
        }

        /** setPositiveButton */
        public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
            a.positiveText = text;
            a.positiveListener = listener;
            return this;
        }

        /** show() */
        public AlertDialog d() {
            return new AlertDialog.Builder(a.context)
                    .setTitle(a.f)
                    .setNegativeButton(a.negativeText, a.negativeListener)
                    .setPositiveButton(a.positiveText, a.positiveListener)
                    .show();
        }
    }
}
