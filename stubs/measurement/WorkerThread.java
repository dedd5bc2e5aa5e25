// Stand-in for the measurement SDK's worker thread: posted work runs on a worker thread.
package measurement;

public class WorkerThread {
    public void checkOnWorkerThread() {
    }

    public void post(Runnable task) {
        new Thread(task, "measurement-worker").start();
    }
}
