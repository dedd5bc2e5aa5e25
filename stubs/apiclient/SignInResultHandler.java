// Stand-in for GMS's sign-in result handler (not served here).
package apiclient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.b_2;

import java.util.Set;

public class SignInResultHandler implements SignInCallbacks {
    public b_2 accountAccessor;
    public Set<Scope> scopes;
    public boolean ready;
    public ConnectionResult failure;
    public final Client client = new Client();

    public void onSignInFailed(ConnectionResult result) {
        failure = result;
    }

    public static class Client {
        public void getRemoteService(b_2 accountAccessor, Set<Scope> scopes) {
        }
    }
}
