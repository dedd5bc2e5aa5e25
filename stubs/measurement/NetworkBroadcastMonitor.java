// Stand-in for the measurement SDK's NetworkBroadcastMonitor (not served here).
package measurement;

import com.google.android.gms.measurement.internal.j_2;

public class NetworkBroadcastMonitor extends EngineComponent {
    public NetworkBroadcastMonitor(j_2 engine) {
        super(engine);
    }
}
