/*
 * Handles the back button on the pack list screen. It plays sound 1 and then finishes the
 * fragment's host activity, which closes the screen.
 */
package app.packlist;

import android.view.View;

public class BackToMenuClickListener implements View.OnClickListener {
    public final PackListFragment fragment;

    public BackToMenuClickListener(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, fragment.getActivity().getApplicationContext());
        fragment.getActivity().finish();
    }
}
