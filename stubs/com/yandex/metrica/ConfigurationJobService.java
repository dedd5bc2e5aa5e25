// Stand-in for AppMetrica's configuration job service (not served here).
package com.yandex.metrica;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;

import com.yandex.metrica.impl.ob.P6;

import java.util.HashMap;
import java.util.Map;

import callbacks.WorkItemCallback;

public class ConfigurationJobService extends JobService {
    public static int e;
    public final Map<String, P6> d = new HashMap<>();
    public final Dispatcher b = new Dispatcher();

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    public static class Dispatcher {
        public void a(P6 handler, Bundle extras, WorkItemCallback callback) {
            callback.run();
        }
    }
}
