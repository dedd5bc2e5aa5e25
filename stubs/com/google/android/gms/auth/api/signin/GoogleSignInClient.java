// Stand-in for Google Sign-In's GoogleSignInClient: silent sign-in keeps the account signed in before, or signs the device's one player in when the device has an active network.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    /** The device's one player, a stand-in account. */
    public static final String DEVICE_PLAYER = "player@device.example";

    public final Context context;

    public GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        if (GoogleSignIn.lastAccount == null
                && ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            GoogleSignIn.lastAccount = new GoogleSignInAccount(DEVICE_PLAYER);
        }
        GoogleSignInAccount account = GoogleSignIn.lastAccount;
        return new Task<>(account, account == null ? new Exception("Sign-in required") : null);
    }
}
