// Stand-in for the measurement SDK's service implementation (not served here).
package measurement;

import com.google.android.gms.measurement.internal.j_2;

public class MeasurementServiceImpl {
    public final j_2 service;

    public MeasurementServiceImpl(j_2 service) {
        this.service = service;
    }
}
