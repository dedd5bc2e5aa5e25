/*
 * Opens the buy-coins dialog from the pack list. It plays a click sound, then asks the fragment's
 * coins manager to show the dialog with the fragment's analytics instance.
 */
package app.packlist;

import android.view.View;

public class GetMoreCoinsClickListener implements View.OnClickListener {
    public final PackListFragment fragment;

    public GetMoreCoinsClickListener(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, fragment.getActivity().getApplicationContext());
        fragment.coinsManager.showBuyDialog(fragment.analytics);
    }
}
