// Stand-in for the measurement SDK's RecordProcessor (not served here).
package measurement;

import com.google.android.gms.measurement.internal.j_2;

public class RecordProcessor extends EngineComponent {
    public RecordProcessor(j_2 engine) {
        super(engine);
    }
}
