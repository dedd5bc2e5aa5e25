/*
 * EventListener singleton whose onEvent throws NullPointerException on every call, whether or not
 * the event is null.
 */
package app.callbacks;

import java.util.Objects;

import app.events.Event2;
import app.events.EventListener;

public final class ThrowingCallback implements EventListener {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    @Override
    public final void onEvent(Event2 evt) {
        // A null event already fails here, with the same exception type as the check that follows.
        Objects.requireNonNull(evt);
        // Always fails: the check below receives null
        Objects.requireNonNull(null);
        throw null;
    }
}
