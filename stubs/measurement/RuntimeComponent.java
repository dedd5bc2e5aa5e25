// Stand-in for a measurement SDK runtime component (not served here).
package measurement;

import com.google.android.gms.measurement.internal.d_2;

public class RuntimeComponent {
    public final MeasurementRuntime a;

    public RuntimeComponent(MeasurementRuntime a) {
        this.a = a;
    }

    public void initialize() {
    }

    public d_2 appIdInfo() {
        return a.appIdInfo();
    }
}
