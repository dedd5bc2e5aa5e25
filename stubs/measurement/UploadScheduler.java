// Stand-in for the measurement SDK's UploadScheduler (not served here).
package measurement;

import com.google.android.gms.measurement.internal.j_2;

public class UploadScheduler extends EngineComponent {
    public UploadScheduler(j_2 engine) {
        super(engine);
    }
}
