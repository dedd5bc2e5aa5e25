// Stand-in for Google Sign-In: nobody is signed in until a silent sign-in signs the device's player in, or a test signs an account in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public class GoogleSignIn {
    public static GoogleSignInAccount lastAccount;

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /** Test hook: signs the named account in (null signs out); later silent sign-ins then succeed with it. */
    public static void signInForTest(String accountName) {
        lastAccount = accountName == null ? null : new GoogleSignInAccount(accountName);
    }
}
