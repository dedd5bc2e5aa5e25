// Stand-in for the measurement SDK's session state store (not served here).
package measurement;

import com.google.android.gms.measurement.internal.j_2;

public class SessionStateStore extends EngineComponent {
    public final Pref<Long> firstRunTime = new Pref<>(0L);

    public SessionStateStore(j_2 engine) {
        super(engine);
    }
}
