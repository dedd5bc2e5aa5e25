/*
 * Shows or hides the floating sign-in button as the pack list scrolls, for users without a Play
 * Games account. The button is hidden once the first visible row is past position 0 and shown
 * again at the top.
 */
package app.packlist;

import android.widget.AbsListView;

public class PackListScrollListener implements AbsListView.OnScrollListener {
    public final PackListFragment fragment;

    public PackListScrollListener(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Signed-in users are left alone because onCreateView already hid the button for them.
        if (!GameUtils.hasAccount(fragment.getActivity().getApplicationContext())) {
            if (fragment.packListView.getFirstVisiblePosition() > 0) {
                fragment.signInButton.hide();
            } else {
                fragment.signInButton.show();
            }
        }
    }
}
