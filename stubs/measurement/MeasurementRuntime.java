// Stand-in for the measurement SDK's runtime (not served here).
package measurement;

import android.content.Context;

import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.h_2;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementRuntime {
    public final Context context;
    public final Context a;
    public final MeasurementConfig config = new MeasurementConfig();
    public final Clock clock = new Clock();
    public final long startTime = clock.currentTimeMillis();
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public int expectedComponents;
    public boolean initialized;
    public String configuredAppId;
    public String value;
    private final MeasurementLog log = new MeasurementLog();
    private final WorkerThread worker = new WorkerThread();
    private final MeasurementUtils utils = new MeasurementUtils(this);
    private final SessionTracker sessionTracker = new SessionTracker();
    private final MeasurementPrefs prefs;
    private final h_2 events = new h_2(this);
    public StartupComponent startupComponent = new StartupComponent(this);
    public d_2 appIdSource = new d_2(this, startTime);
    public AppDataStore appDataStore = new AppDataStore(this);
    public RemoteServiceClient serviceClient = new RemoteServiceClient(this);
    public final RuntimeComponent auxComponent = new RuntimeComponent(this);
    public final RuntimeComponent coreComponent = new RuntimeComponent(this);

    public MeasurementRuntime(Context context) {
        this.context = context;
        this.a = context;
        this.prefs = new MeasurementPrefs(context);
    }

    /**
     * Does no check in this stub. The measurement SDK's runtime throws IllegalStateException for a
     * component that is missing or not yet initialized.
     */
    public static void checkInitialized(AppDataStore store) {
    }

    public WorkerThread zzl() {
        return worker;
    }

    public MeasurementLog zzj() {
        return log;
    }

    public MeasurementUtils utils() {
        return utils;
    }

    public MeasurementPrefs prefs() {
        return prefs;
    }

    public h_2 events() {
        return events;
    }

    public d_2 appIdInfo() {
        return appIdSource;
    }

    public RemoteServiceClient remoteService() {
        return serviceClient;
    }

    public ServiceClient s() {
        return serviceClient;
    }

    public SessionTracker sessionTracker() {
        return sessionTracker;
    }

    public String currentValue() {
        return value;
    }

    public boolean canUpload() {
        return utils.hasPermission("android.permission.INTERNET") && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE");
    }

    public boolean isMeasurementEnabled() {
        return !Boolean.FALSE.equals(prefs.measurementEnabled());
    }

    public boolean e() {
        return isMeasurementEnabled();
    }
}
