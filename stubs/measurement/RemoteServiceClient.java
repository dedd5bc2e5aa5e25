// Stand-in for the measurement SDK's service client under its other names (same client as ServiceClient).
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public class RemoteServiceClient extends ServiceClient {
    public RemoteServiceClient(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void clearState() {
    }

    public void restart() {
    }

    public void requestInstanceId(AtomicReference reference) {
    }

    public void checkOnWorkerThread() {
        g();
    }

    public void checkInitialized() {
        o();
    }

    public void runOnService(Runnable task) {
        runWhenConnected(task);
    }

    public void startDisconnectTimer() {
        touchService();
    }

    public void runPendingTasks() {
        processPending();
    }
}
