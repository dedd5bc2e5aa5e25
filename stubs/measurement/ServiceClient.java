// Stand-in for the measurement SDK's service client: work waits until a service is connected.
package measurement;

import android.content.ComponentName;

import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.List;

public class ServiceClient extends RuntimeComponent {
    public MeasurementService service;
    final List<Runnable> pending = new ArrayList<>();

    public ServiceClient(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void g() {
    }

    public void o() {
    }

    public void touchService() {
    }

    public void r(zzad property) {
    }

    public void w(boolean flag) {
    }

    public boolean isConnected() {
        return service != null;
    }

    public void runWhenConnected(Runnable task) {
        if (isConnected()) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    public void processPending() {
        List<Runnable> ready = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : ready) {
            task.run();
        }
    }

    public zzo buildAppInfo(boolean flag) {
        return new zzo(a.a.getPackageName());
    }

    public MeasurementLog zzj() {
        return a.zzj();
    }

    public static void handleDisconnect(ServiceClient client, ComponentName name) {
        client.service = null;
    }
}
