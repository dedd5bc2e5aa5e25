// Stand-in for the measurement SDK's event and consent component (not served here).
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import measurement.ConsentDefaultTracker;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;
import measurement.MeasurementRuntime;
import measurement.MeasurementUtils;
import measurement.RuntimeComponent;
import measurement.ServiceClient;
import measurement.WorkerThread;

public class h_2 extends RuntimeComponent {
    public final AtomicReference<String> g = new AtomicReference<>();
    public final ConsentDefaultTracker n;
    public final List<zzmh> triggers = new ArrayList<>();

    public h_2(MeasurementRuntime runtime) {
        super(runtime);
        n = new ConsentDefaultTracker(runtime);
    }

    public void g() {
    }

    public void o() {
    }

    public void M() {
    }

    public void J() {
    }

    public void y(Boolean enabled, boolean persist) {
    }

    public void u(g_2 settings) {
    }

    public void F(String origin, String name, String value, boolean flag) {
    }

    // Records the consent settings as the stored ones.
    public void v(g_2 settings, long time) {
        a.prefs().consent = settings;
    }

    public MeasurementPrefs d() {
        return a.prefs();
    }

    public List<zzmh> N() {
        return triggers;
    }

    public MeasurementLog zzj() {
        return a.zzj();
    }

    public MeasurementUtils e() {
        return a.utils();
    }

    public MeasurementUtils n() {
        return a.utils();
    }

    public ServiceClient m() {
        return a.remoteService();
    }

    public WorkerThread zzl() {
        return a.zzl();
    }
}
