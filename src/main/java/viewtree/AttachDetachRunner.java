/*
 * Runs a callback once, when the given view is detached from its window. If the view is not
 * attached when the object is built, the callback runs at once instead.
 */
package viewtree;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttachDetachRunner {
    public Function0<Unit> onDetach;

    public AttachDetachRunner(View view, Function0<Unit> onDetach) {
        this.onDetach = onDetach;
        if (view.isAttachedToWindow()) {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The listener removes itself before running the callback, so the view keeps
                    // no listener after the single detach it waits for.
                    v.removeOnAttachStateChangeListener(this);
                    runOnDetach();
                }
            });
        } else {
            // No listener is registered on this path, so a later attach and detach of the view
            // triggers nothing.
            runOnDetach();
        }
    }

    // выполняет действие один раз
    public final void runOnDetach() {
        Function0<Unit> action = onDetach;
        if (action != null) {
            action.invoke();
        }
        // Clearing the field after invoking also drops the reference to the callback, so a second
        // call finds null.
        onDetach = null;
    }
}
