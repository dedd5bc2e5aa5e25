// Stand-in for the measurement SDK's screen info (not served here).
package measurement;

public class ScreenInfo {
    public final long instanceId;
    public final String name;
    public final String className;

    public ScreenInfo(long instanceId, String name, String className) {
        this.instanceId = instanceId;
        this.name = name;
        this.className = className;
    }
}
