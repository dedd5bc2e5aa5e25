// Stand-in for an event-listener interface of a library the app bundles (not served here).
package app.events;

public interface EventListener {
    void onEvent(Event2 event);
}
