// Stand-in for the measurement SDK's AudienceEvaluator (not served here).
package measurement;

import com.google.android.gms.measurement.internal.j_2;

public class AudienceEvaluator extends EngineComponent {
    public AudienceEvaluator(j_2 engine) {
        super(engine);
    }
}
