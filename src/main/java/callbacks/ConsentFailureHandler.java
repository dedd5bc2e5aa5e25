/*
 * A stateless UMP consent-update failure listener shared through INSTANCE. It only logs the error
 * code and message as a warning under the AnimeQuizGame tag, as "code: message".
 */
package callbacks;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Logs a failed consent info update.
 */
public final class ConsentFailureHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public static final ConsentFailureHandler INSTANCE = new ConsentFailureHandler();

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("AnimeQuizGame", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
    }
}
