// Stand-in for GMS's sign-in callbacks type (not served here).
package apiclient;

public interface SignInCallbacks {
}
