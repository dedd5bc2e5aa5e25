// Stand-in for Play Games' EventsClient: keeps each event's value per account for this process.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventsClient {
    /** Event values by account name, then by event id. */
    public static final Map<String, Map<String, Long>> values = new HashMap<>();

    public final Map<String, Long> accountValues;

    public EventsClient(GoogleSignInAccount account) {
        accountValues = values.computeIfAbsent(account.getEmail(), name -> new HashMap<>());
    }

    /**
     * forceReload is ignored; values come from this process's memory, not from Play Games.
     */
    public Task<AnnotatedData<EventBuffer>> load(boolean forceReload) {
        List<Event> events = new ArrayList<>();
        for (Map.Entry<String, Long> entry : accountValues.entrySet()) {
            events.add(new Event(entry.getKey(), entry.getValue()));
        }
        return new Task<>(new AnnotatedData<>(new EventBuffer(events)), null);
    }

    public void increment(String eventId, int amount) {
        accountValues.merge(eventId, (long) amount, Long::sum);
    }
}
