// Stand-in for AppMetrica's job work-item completion callback (not served here).
package callbacks;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;

import com.yandex.metrica.ConfigurationJobService;

public class WorkItemCallback implements Runnable {
    public final ConfigurationJobService service;
    public final JobParameters parameters;
    public final JobWorkItem item;

    public WorkItemCallback(ConfigurationJobService service, JobParameters parameters, JobWorkItem item) {
        this.service = service;
        this.parameters = parameters;
        this.item = item;
    }

    @Override
    public void run() {
        parameters.completeWork(item);
    }
}
