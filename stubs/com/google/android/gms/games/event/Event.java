// Stand-in for Play Games' Event.
package com.google.android.gms.games.event;

public class Event {
    public final String eventId;
    public final long value;

    public Event(String eventId, long value) {
        this.eventId = eventId;
        this.value = value;
    }

    public String getEventId() {
        return eventId;
    }

    public long getValue() {
        return value;
    }
}
