package app.packlist;

import android.content.Intent;
import android.view.View;

import com.meldaria.animequizgame.ShopActivity;

import events.EventParam;

/**
 * Same as the main menu shop button, but it logs from the dialog's activity and then closes the
 * dialog.
 */
public class ShopDialogButtonListener implements View.OnClickListener {

    public final CoinsDialog holder;

    public ShopDialogButtonListener(CoinsDialog holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, holder.activity.getApplicationContext());
        GameUtils.logEvent(
                holder.analytics,
                "open_shop",
                new EventParam("from_activity", holder.activity.getClass().toString())
        );
        Intent intent = new Intent(holder.activity, ShopActivity.class);
        holder.activity.startActivity(intent);
        holder.dialog.dismiss();
    }
}
