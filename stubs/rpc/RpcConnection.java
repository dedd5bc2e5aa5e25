// Stand-in for GMS's messenger RPC connection (not served here).
package rpc;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class RpcConnection {
    public Object messenger;
    public int state;
    public String failure;
    public final Owner owner = new Owner();

    public void fail(int code, String message) {
        failure = message;
    }

    public static class Owner {
        public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    }
}
