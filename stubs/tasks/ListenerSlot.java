// Stand-in for the Tasks API's listener slot (not served here).
package tasks;

public class ListenerSlot {
    public final Object lock = new Object();
    public Object listener;

    public ListenerSlot(Object listener) {
        this.listener = listener;
    }
}
