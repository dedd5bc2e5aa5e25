// Stand-in for the measurement SDK's delayed task (not served here).
package measurement;

public class DelayedTask {
    public long scheduledTime;
    private final Runnable action;

    public DelayedTask(Runnable action) {
        this.action = action;
    }

    public void onDelayElapsed() {
        action.run();
    }
}
