package consent;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.AdsInitCallback;

/**
 * Once the consent info is updated, shows the consent form if one is required; ads start when it
 * closes.
 */
public class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;

    public ConsentUpdateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // This is reached only after the consent info update succeeds. AdsInitCallback gets the
        // result whether or not a form had to be shown.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new AdsInitCallback(activity));
    }
}
