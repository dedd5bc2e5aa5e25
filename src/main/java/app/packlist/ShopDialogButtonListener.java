/*
 * Click handler for the coins dialog's shop button: it plays sound type 1, logs open_shop with the
 * host activity's class, opens the shop from that activity and then dismisses the dialog.
 */
package app.packlist;

import android.content.Intent;
import android.view.View;

import com.meldaria.animequizgame.ShopActivity;

import events.EventParam;

public class ShopDialogButtonListener implements View.OnClickListener {

    public final CoinsDialog coinsDialog;

    public ShopDialogButtonListener(CoinsDialog coinsDialog) {
        this.coinsDialog = coinsDialog;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, coinsDialog.activity.getApplicationContext());
        GameUtils.logEvent(
                coinsDialog.analytics,
                "open_shop",
                new EventParam("from_activity", coinsDialog.activity.getClass().toString())
        );
        Intent intent = new Intent(coinsDialog.activity, ShopActivity.class);
        coinsDialog.activity.startActivity(intent);
        // The dialog is closed only after the shop has been launched from its host activity.
        coinsDialog.dialog.dismiss();
    }
}
