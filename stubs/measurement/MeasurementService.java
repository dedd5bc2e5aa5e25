// Stand-in for the measurement SDK's bound service interface (not served here).
package measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

public interface MeasurementService {
    void sendCurrentScreen(long instanceId, String name, String className, String packageName) throws RemoteException;

    void sendMeasurementEnabled(zzo app) throws RemoteException;
}
