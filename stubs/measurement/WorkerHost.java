// Stand-in for a measurement SDK component that owns a worker thread (not served here).
package measurement;

public class WorkerHost {
    private final WorkerThread worker = new WorkerThread();

    public void zzd() {
    }

    public WorkerThread zzl() {
        return worker;
    }
}
