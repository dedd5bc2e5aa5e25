/*
 * Dismisses the pack list's need-internet notice for good. It plays a click sound, stores a true
 * flag in the coins manager's preferences, and hides the notice layout straight away.
 */
package app.packlist;

import android.content.SharedPreferences;
import android.view.View;

public class HideInternetNoticeClickListener implements View.OnClickListener {
    public final PackListFragment fragment;

    public HideInternetNoticeClickListener(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, fragment.getActivity().getApplicationContext());
        SharedPreferences.Editor editor = fragment.coinsManager.preferences.edit();
        // PackListFragment.onCreateView reads this flag from the same preferences file and keeps
        // the notice hidden on later visits.
        editor.putBoolean("animequizgameuserclosedcaptionneedinternetconnectionforpacks", true);
        editor.apply();
        fragment.noInternetLayout.setVisibility(View.GONE);
    }
}
