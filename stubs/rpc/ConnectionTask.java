// Stand-in for GMS's messenger RPC follow-up task (not served here).
package rpc;

public class ConnectionTask implements Runnable {
    public final RpcConnection connection;
    public final int kind;

    public ConnectionTask(RpcConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
