// Stand-in for an event type of a library the app bundles (not served here).
package app.events;

public class Event2 {
}
