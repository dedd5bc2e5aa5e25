// Stand-in for the measurement SDK's upload engine (not served here).
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import measurement.AudienceEvaluator;
import measurement.Clock;
import measurement.ConfigFetcher;
import measurement.ConfigHolder;
import measurement.MeasurementDatabase;
import measurement.MeasurementLog;
import measurement.NetworkBroadcastMonitor;
import measurement.RecordProcessor;
import measurement.SessionStateStore;
import measurement.UploadScheduler;
import measurement.WorkerThread;

public class j_2 {
    public e_2 a = new e_2();
    public MeasurementDatabase c;
    public ConfigFetcher d;
    public UploadScheduler e;
    public RecordProcessor f;
    public AudienceEvaluator h;
    public SessionStateStore i;
    public NetworkBroadcastMonitor k;
    public boolean m;
    public List<Runnable> p;
    public int r;
    public int s;
    public final Map<String, zzo> apps = new HashMap<>();
    private final ConfigHolder configHolder = new ConfigHolder();
    private final WorkerThread worker = new WorkerThread();
    private final MeasurementLog log = new MeasurementLog();
    private final Clock clock = new Clock();

    public void S() {
    }

    public void U() {
    }

    public void z() {
    }

    public void I(zzo app) {
    }

    public void j(zzad property, zzo app) {
    }

    public void C(zzad property, zzo app) {
    }

    public zzo F(String appId) {
        return apps.get(appId);
    }

    public WorkerThread zzl() {
        return worker;
    }

    public ConfigHolder L() {
        return configHolder;
    }

    public MeasurementDatabase N() {
        return c;
    }

    public MeasurementLog zzj() {
        return log;
    }

    public Clock zzb() {
        return clock;
    }
}
