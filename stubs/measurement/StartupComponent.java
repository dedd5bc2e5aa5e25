// Stand-in for the measurement SDK's startup component (not served here).
package measurement;

public class StartupComponent extends RuntimeComponent {
    public StartupComponent(MeasurementRuntime runtime) {
        super(runtime);
    }
}
