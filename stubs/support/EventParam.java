// Stand-in for GMS's messenger wrapper around a service binder (not served here).
package support;

import android.os.IBinder;
import android.os.RemoteException;

public class EventParam {
    public final IBinder binder;

    public EventParam(IBinder binder) throws RemoteException {
        this.binder = binder;
    }
}
