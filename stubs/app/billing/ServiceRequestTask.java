// Stand-in for the measurement SDK's service-request runnable (not served here).
package app.billing;

import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.measurement.internal.zzo;

import measurement.ServiceClient;

public class ServiceRequestTask implements Runnable {
    public final ServiceClient client;
    public final zzo app;
    public final zzcv receiver;

    public ServiceRequestTask(ServiceClient client, zzo app, zzcv receiver) {
        this.client = client;
        this.app = app;
        this.receiver = receiver;
    }

    @Override
    public void run() {
    }
}
