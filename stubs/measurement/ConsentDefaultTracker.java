// Stand-in for the measurement SDK's default-consent tracker (not served here).
package measurement;

public class ConsentDefaultTracker {
    public final MeasurementRuntime runtime;
    public Object value;
    public boolean valid;

    public ConsentDefaultTracker(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public boolean hasValue() {
        return value != null;
    }

    public boolean isValid() {
        return valid;
    }
}
