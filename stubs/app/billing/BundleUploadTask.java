// Stand-in for the measurement SDK's bundle-upload runnable (not served here).
package app.billing;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzo;

import measurement.RemoteServiceClient;

public class BundleUploadTask implements Runnable {
    public final RemoteServiceClient client;
    public final zzo app;
    public final Bundle bundle;

    public BundleUploadTask(RemoteServiceClient client, zzo app, Bundle bundle) {
        this.client = client;
        this.app = app;
        this.bundle = bundle;
    }

    @Override
    public void run() {
    }
}
