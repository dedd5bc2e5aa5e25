// Stand-in for the analytics key/value pair, also the billing client's logger (not served here).
package events;

import android.util.Log;

public class EventParam {
    public Object key;
    public Object value;

    public EventParam(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public void log(Object event) {
        Log.d((String) key, String.valueOf(event));
    }
}
