/*
 * Builds and shows the dialog that offers coins. It has a rewarded-video button and a shop button,
 * plus three purchase buttons that stay hidden while a loading bar runs. The constructor shows the
 * dialog first and only then asks the purchases SDK for offerings. CoinsOfferingsCallback later
 * either labels and reveals the purchase buttons or shows the connect-to-internet notice. The
 * public fields are the state shared with that callback and with the button listeners, which read
 * the activity, the coins manager and the dialog to dismiss.
 */
package app.packlist;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldaria.animequizgame.R;
import com.revenuecat.purchases.Purchases;

public class CoinsDialog {
    public Activity activity;
    public Dialog dialog;
    public TextView offAdsTextView;
    public CoinsManager coinsManager;
    public Button buyCoinsButton3;
    public FirebaseAnalytics analytics;
    public TextView connectToInternetTextView;
    public Button buyCoinsButton2;
    public Button buyCoinsButton1;
    public ProgressBar loadingBar;

    public CoinsDialog(Activity activity, FirebaseAnalytics analytics, CoinsManager coinsManager) {
        this.activity = activity;
        this.analytics = analytics;
        this.coinsManager = coinsManager;
        this.dialog = new Dialog(this.activity);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.dialog.setContentView(R.layout.choose_method_to_earn_coins_dialog);
        Button watchAdsVideoButton = this.dialog.findViewById(R.id.watchAdsVideoButton);
        watchAdsVideoButton.setText(this.activity.getString(R.string.watch_video_for_coins, new Object[]{50}));
        watchAdsVideoButton.setOnClickListener(new WatchAdsButtonListener(this));
        this.buyCoinsButton1 = this.dialog.findViewById(R.id.buyCoinsButton1);
        this.buyCoinsButton2 = this.dialog.findViewById(R.id.buyCoinsButton2);
        this.buyCoinsButton3 = this.dialog.findViewById(R.id.buyCoinsButton3);
        this.offAdsTextView = this.dialog.findViewById(R.id.offAdsCaptureTextView);
        this.loadingBar = this.dialog.findViewById(R.id.processLoadingGetCoinsDialogProgressBar);
        this.dialog.findViewById(R.id.goToShopButton).setOnClickListener(new ShopDialogButtonListener(this));
        this.connectToInternetTextView = this.dialog.findViewById(R.id.connectToInternetRequestTextView);
        // At the start, the purchase buttons, the ads notice and the internet notice are hidden.
        // Only the loading bar is visible until the offerings arrive or fail.
        this.buyCoinsButton1.setVisibility(View.GONE);
        this.buyCoinsButton2.setVisibility(View.GONE);
        this.buyCoinsButton3.setVisibility(View.GONE);
        this.offAdsTextView.setVisibility(View.GONE);
        this.connectToInternetTextView.setVisibility(View.GONE);
        this.loadingBar.setVisibility(View.VISIBLE);
        // The animation style is set before show() so that it applies when the dialog opens.
        this.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogThemeSlideUpAndDownAnimation;
        this.dialog.show();
        // Users who have turned ads off get a separate offering id. The callback reads the buy
        // buttons' packages from whichever offering is chosen here.
        String offeringId = this.coinsManager.isAdsOff() ? "coins_when_ads_off" : "coins";

        try {
            Purchases.getSharedInstance().getOfferings(new CoinsOfferingsCallback(this, offeringId));
        } catch (Exception ignored) {
            try {
                this.connectToInternetTextView.setVisibility(View.VISIBLE);
                this.loadingBar.setVisibility(View.GONE);
            } catch (Exception ignoredToo) {
            }
        }
    }
}
