// Stand-in for the measurement SDK's database (not served here).
package measurement;

import com.google.android.gms.measurement.internal.j_2;

public class MeasurementDatabase extends EngineComponent {
    public MeasurementDatabase(j_2 engine) {
        super(engine);
    }

    public void prepareStorage() {
    }
}
