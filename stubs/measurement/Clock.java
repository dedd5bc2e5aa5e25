// Stand-in for GMS's Clock (not served here).
package measurement;

public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
