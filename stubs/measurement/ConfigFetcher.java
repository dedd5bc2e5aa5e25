// Stand-in for the measurement SDK's ConfigFetcher (not served here).
package measurement;

import com.google.android.gms.measurement.internal.j_2;

public class ConfigFetcher extends EngineComponent {
    public ConfigFetcher(j_2 engine) {
        super(engine);
    }
}
