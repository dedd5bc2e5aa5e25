// Stand-in for GMS's sign-in coordinator (not served here).
package apiclient;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.ApiDescriptor;

public class SignInCoordinator {
    public static ApiDescriptor.ClientBuilder clientBuilder = new ApiDescriptor.ClientBuilder();
    public final SignInCallbacks callbacks;
    public final Set<Scope> scopes;
    public final SignInClient signInClient = new SignInClient();

    public SignInCoordinator(SignInCallbacks callbacks, Set<Scope> scopes) {
        this.callbacks = callbacks;
        this.scopes = scopes;
    }

    public static class SignInClient {
        public boolean connected = true;

        public void disconnect() {
            connected = false;
        }
    }
}
