// Stand-in for a measurement SDK upload-engine component (not served here).
package measurement;

import com.google.android.gms.measurement.internal.j_2;

public class EngineComponent {
    public final j_2 engine;

    public EngineComponent(j_2 engine) {
        this.engine = engine;
    }

    public void initialize() {
    }
}
