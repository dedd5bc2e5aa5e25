// Stand-in for the measurement SDK's preferences (not served here).
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.c_2;
import com.google.android.gms.measurement.internal.g_2;

public class MeasurementPrefs {
    public final SharedPreferences prefs;
    public final SparseArray<Long> triggers = new SparseArray<>();
    public g_2 consent = new g_2(null, null, 100);
    public c_2 dmaConsent = new c_2(null, 100, null, null);
    public final Pref<Boolean> personalizedAdsPref = new Pref<>(null);
    public final Pref<Long> firstOpenTime = new Pref<>(0L);
    public final Pref<Long> lastSessionId = new Pref<>(0L);
    public final Pref<Long> sessionEnd = new Pref<>(0L);
    public final Pref<String> durableConsent = new Pref<>(null);
    public final Pref<String> appInstanceId = new Pref<>(null);
    public final Pref<String> rolloutState = new Pref<>(null);
    public final Pref<Bundle> serviceBundle = new Pref<>(null);
    public final Pref<Boolean> initCompleted = new Pref<>(false);

    public MeasurementPrefs(Context context) {
        prefs = context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }

    public void g() {
    }

    public void checkOnWorkerThread() {
    }

    public SparseArray triggerTimestamps() {
        return triggers;
    }

    public g_2 consentSettings() {
        return consent;
    }

    public c_2 adUserDataConsent() {
        return dmaConsent;
    }

    public boolean canApplyConsent(int source) {
        return g_2.f(source, consent.b);
    }

    public SharedPreferences preferences() {
        return prefs;
    }

    public SharedPreferences sharedPreferences() {
        return prefs;
    }

    public Boolean measurementEnabled() {
        return prefs.contains("measurement_enabled") ? prefs.getBoolean("measurement_enabled", true) : null;
    }

    public void setMeasurementEnabled(Boolean enabled) {
        prefs.edit().putBoolean("measurement_enabled", enabled).apply();
    }

    public void setDeferredCollection(boolean deferred) {
        prefs.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public boolean isSessionExpired(long now) {
        return now >= sessionEnd.get();
    }
}
