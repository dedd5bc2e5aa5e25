// Stand-in for Google Sign-In's GoogleSignInClient: silent sign-in succeeds only for an account signed in before.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.lastAccount;
        return new Task<>(account, account == null ? new Exception("Sign-in required") : null);
    }
}
