// Stand-in for the measurement SDK's utilities (not served here).
package measurement;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.measurement.internal.zzbg;

public class MeasurementUtils {
    public final MeasurementRuntime runtime;

    public MeasurementUtils(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void checkOnWorkerThread() {
    }

    /**
     * Firebase Analytics debug mode is switched on with adb shell setprop, but this stub reads a
     * Java system property, which values set by setprop never reach.
     */
    public boolean isFastDebugEnabled(String appId) {
        return appId != null && appId.equals(System.getProperty("debug.firebase.analytics.app"));
    }

    public boolean supportsTriggers() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public boolean hasPermission(String permission) {
        return runtime.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public MeasurementLog zzj() {
        return runtime.zzj();
    }

    public MeasurementPrefs prefs() {
        return runtime.prefs();
    }

    public zzbg w(String appId, String name, Bundle params, String origin, long time, boolean checked) {
        return new zzbg(name, params, origin, time);
    }

    public void returnLong(zzcv receiver, Long value) {
        Bundle result = new Bundle();
        result.putLong("value", value);
        send(receiver, result);
    }

    public void returnValue(zzcv receiver, String value) {
        Bundle result = new Bundle();
        result.putString("value", value);
        send(receiver, result);
    }

    private void send(zzcv receiver, Bundle result) {
        try {
            receiver.zza(result);
        } catch (RemoteException e) {
            zzj().error.logValue("Error returning value to the caller", e);
        }
    }
}
