// Stand-in for the measurement SDK's session tracker (not served here).
package measurement;

import java.util.concurrent.atomic.LongAdder;

public class SessionTracker {
    public final LongAdder engagementTimer = new LongAdder();
}
