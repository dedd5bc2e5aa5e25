/*
 * Click handler that plays sound 1 and closes the shop screen by finishing its activity, returning
 * to whatever lies beneath it.
 */
package app.packlist;

import android.view.View;

import com.meldaria.animequizgame.ShopActivity;

public class CloseShopClickListener implements View.OnClickListener {

    public final ShopActivity activity;

    public CloseShopClickListener(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GameUtils.playSound(1, activity.getApplicationContext());
        activity.finish();
    }
}
