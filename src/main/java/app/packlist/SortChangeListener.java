/*
 * Reacts to a change in either sort radio group on the pack list. It plays a click sound, saves
 * the checked button's child index under the preference key for that group, and reloads the packs
 * so sortPacks applies the new order. Nothing is saved or reloaded while the fragment's coins
 * manager is still null.
 */
package app.packlist;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

public class SortChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final PackListFragment fragment;

    public SortChangeListener(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        GameUtils.playSound(1, this.fragment.getActivity().getApplicationContext());
        if (this.fragment.coinsManager != null) {
            // Clearing the saved scroll state makes the re-sorted list open at its top instead of
            // at the old position.
            this.fragment.listState = null;
            int i = 0;

            // Finds the child whose id equals checkedId and stores its index, the same index
            // onCreateView passes to getChildAt. If no child matches, nothing is saved, but the
            // packs are still reloaded.
            while (true) {
                if (i >= group.getChildCount()) {
                    break;
                }

                if (group.getChildAt(i).getId() == checkedId) {
                    SharedPreferences.Editor prefsEditor = this.fragment.coinsManager.preferences.edit();
                    if (group == this.fragment.sortTypeGroup) {
                        prefsEditor.putInt("animequizgameusersavedstatesorttypeforpackslist", i);
                    } else {
                        prefsEditor.putInt("animequizgameusersavedstatesorttypedownupforpackslist", i);
                    }

                    prefsEditor.apply();
                    break;
                }

                ++i;
            }

            this.fragment.reloadPacks();
        }
    }
}
