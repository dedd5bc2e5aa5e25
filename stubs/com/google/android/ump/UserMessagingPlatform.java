// Stand-in for Google's UMP UserMessagingPlatform: no consent form is required here, so updates succeed and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            boolean updated;

            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener successListener,
                                                 OnConsentInfoUpdateFailureListener failureListener) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    updated = true;
                    successListener.onConsentInfoUpdateSuccess();
                });
            }

            @Override
            public boolean canRequestAds() {
                // Stays false until an update finishes on this very object; real UMP also keeps
                // consent from earlier launches.
                return updated;
            }
        };
    }

    /** No form is required, so the listener is called with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
