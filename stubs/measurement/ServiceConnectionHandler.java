// Stand-in for the measurement SDK's service connection (not served here).
package measurement;

public class ServiceConnectionHandler {
    public boolean connecting;
    public final RemoteServiceClient client;

    public ServiceConnectionHandler(RemoteServiceClient client) {
        this.client = client;
    }
}
