/*
 * Starts Play Games sign-in from the pack list's floating button. The click sound and the coins
 * manager's signIn call happen only while no account is signed in; otherwise the click does
 * nothing.
 */
package app.packlist;

import android.view.View;

public class SignInClickListener implements View.OnClickListener {
    public final PackListFragment fragment;

    public SignInClickListener(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!GameUtils.hasAccount(fragment.getActivity().getApplicationContext())) {
            GameUtils.playSound(1, fragment.getActivity().getApplicationContext());
            fragment.coinsManager.signIn();
        }
    }
}
