// Stand-in for the Tasks API's executors (not served here).
package tasks;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor immediate = Runnable::run;
}
