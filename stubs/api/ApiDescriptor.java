// Stand-in for GMS's Api descriptor (not served here).
package api;

public class ApiDescriptor {
    public static class ClientBuilder {
    }
}
