// Stand-in for the measurement SDK's local data store (not served here).
package measurement;

public class AppDataStore extends RuntimeComponent {
    public AppDataStore(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void reset() {
    }
}
