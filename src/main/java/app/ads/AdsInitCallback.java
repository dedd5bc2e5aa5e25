package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Runs when the consent form closes, and starts ads only if consent allows requesting them.
 */
public final class AdsInitCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;

    public AdsInitCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // A dismissal error is only logged; initialization is still attempted when requests are
        // allowed.
        if (error != null) {
            Log.w("AnimeQuizGame", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }
        // Reads the static consent state, so consentInformation must be assigned before the form can be
        // dismissed.
        if (AdsInitializer.consentInformation.canRequestAds()) {
            AdsInitializer.initialize(activity);
        }
    }
}
