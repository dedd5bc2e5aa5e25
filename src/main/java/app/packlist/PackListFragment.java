/*
 * Shows the list of level packs, each row built from the host activity's database, several
 * resource arrays and the store packages. onCreateView wires the buttons, restores the two saved
 * sort choices, creates the coins manager and starts a Play Games event sync. onResume then calls
 * reloadPacks, which fetches the offering named packs and hands its packages to showPacks.
 * showPacks builds the PackInfo rows, orders them with sortPacks and fills the ListView, restoring
 * any scroll state saved in onPause. The sort controls are disabled while a load runs and enabled
 * again once the list is shown.
 */
package app.packlist;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.data.DataBufferIterator;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldaria.animequizgame.GameModesActivity;
import com.meldaria.animequizgame.R;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import app.base.FullscreenAdBase;
import app.ads.AdMobRewardedProvider;
import app.ads.AdsInitializer;
import app.ads.YandexRewardedProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PackListFragment extends Fragment implements DatabaseNames {
    /**
     * Orders packs by name with String.compareTo, so the order is case-sensitive and follows
     * UTF-16 code units.
     */
    public static Comparator<PackInfo> nameComparator = new Comparator() {
        @Override
        public int compare(Object o, Object other) {
            PackInfo item = (PackInfo) o;
            PackInfo otherItem = (PackInfo) other;
            return item.name.compareTo(otherItem.name);
        }
    };
    /**
     * The list's scroll state is saved in onPause and restored after the next showPacks.
     * SortChangeListener sets it to null so that a re-sorted list is not restored to the old
     * position.
     */
    public Parcelable listState;
    public ConstraintLayout mainLayout;
    public ConstraintLayout noInternetLayout;
    public LinearLayout coinsBalanceLayout;
    public RadioGroup sortTypeGroup;
    public RadioGroup sortDownUpGroup;
    public ListView packListView;
    public ProgressBar loadingBar;
    public FloatingActionButton signInButton;
    public FirebaseAnalytics analytics;
    public CoinsManager coinsManager;

    public PackListFragment() {
        this.listState = null;
    }

    /**
     * Loads the Play Games events. For each event with a positive value whose id is in the
     * open-pack events array, it records the product id at the same index as purchased, so the two
     * arrays must keep the same order. Packs are reloaded only when at least one new purchase was
     * saved. Without a signed-in account nothing happens, and every exception is swallowed.
     */
    public void syncPlayGamesEvents() {
        Context context = this.getActivity().getApplicationContext();
        boolean hasAccount = GameUtils.hasAccount(context);
        if (hasAccount) {
            try {
                GoogleSignInAccount googleSignInAccount = GoogleSignIn.getLastSignedInAccount(getActivity());
                EventsClient eventsClient = Games.getEventsClient(this.getActivity(), googleSignInAccount);
                // Passing true to load asks Play Games to force a fresh load instead of using
                // cached data.
                eventsClient.load(true).addOnCompleteListener(new OnCompleteListener<AnnotatedData<EventBuffer>>() {
                    @Override
                    public void onComplete(Task<AnnotatedData<EventBuffer>> openTask) {
                        try {
                            if (openTask.isSuccessful()) {
                                boolean bought = false;
                                List<String> openEventIds = Arrays.asList(PackListFragment.this.getResources().getStringArray(R.array.open_pack_events_ids_in_google_play_games));
                                String[] openProductIds = PackListFragment.this.getResources().getStringArray(R.array.product_ids_open_pack);
                                EventBuffer events = openTask.getResult().get();
                                DataBufferIterator<Event> iterator = new DataBufferIterator<>(events);
                                while (iterator.hasNext()) {
                                    Event event = iterator.next();
                                    if (event.getValue() > 0L) {
                                        // indexOf gives -1 for events that are not tied to a pack.
                                        // Products already purchased are skipped, so bought turns
                                        // true only for new unlocks.
                                        int packIndex = openEventIds.indexOf(event.getEventId());
                                        if (packIndex != -1 && !PackListFragment.this.coinsManager.isPurchased(openProductIds[packIndex])) {
                                            PackListFragment.this.coinsManager.savePurchase(openProductIds[packIndex]);
                                            bought = true;
                                        }
                                    }
                                }
                                events.release();

                                if (bought) {
                                    PackListFragment.this.reloadPacks();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds one PackInfo per game table. Every resource array is indexed by the same pack index
     * i, so each one needs at least gameTableNames.length entries in the same order. The store
     * package at i is used only when the list has more than i entries; otherwise it is null, which
     * leaves a locked pack's price null. Any exception ends the update silently, leaving the
     * loading bar up and sorting disabled.
     */
    public final void showPacks(List<Package> packages) {
        try {
            // The host must be a GameModesActivity. Its database supplies the guessed and total
            // question counts for each table.
            SQLiteDatabase database = ((GameModesActivity) getActivity()).database;
            ArrayList packs = new ArrayList();

            for (int i = 0; i < gameTableNames.length; ++i) {
                packs.add(new PackInfo(i,
                                this.getResources().getStringArray(R.array.names_of_packs_of_levels)[i],
                                GameUtils.countGuessed(database, gameTableNames[i]),
                                GameUtils.countRows(database, gameTableNames[i]),
                                this.coinsManager, packages != null && packages.size() > i ? packages.get(i) : null,
                                this.getResources().getStringArray(R.array.product_ids_open_pack)[i],
                                this.getResources().getStringArray(R.array.open_pack_events_ids_in_google_play_games)[i],
                                this.getResources().getIntArray(R.array.coins_price_of_packs_of_levels)[i],
                                this.getResources().getStringArray(R.array.unavailable_languages_in_packs_of_levels)[i].split(";"),
                                this.getResources().getIntArray(R.array.pack_list_background_colors)[i])
                );
            }

            ArrayList sortedPacks = sortPacks(packs);
            loadingBar.setVisibility(View.GONE);
            packListView.setVisibility(View.VISIBLE);
            PackListAdapter adapter = new PackListAdapter(sortedPacks, getActivity());
            packListView.setAdapter(adapter);

            // Restoring the state after setAdapter moves the new list back to the scroll position
            // saved in onPause, unless a sort change has cleared it.
            try {
                if (this.listState != null) {
                    packListView.onRestoreInstanceState(this.listState);
                }
            } catch (Exception ignored) {
            }

            setSortControlsEnabled(true);
        } catch (Exception ignored) {
        }
    }

    /**
     * Orders packs by the checked sort type, then reverses the whole list if the up direction is
     * checked. Alphabet sorts by name. New reverses the build order, which is index order. Open
     * and popular rebuild the list from the popularity array, and open then also moves unlocked
     * packs to the front. Any other checked id falls to default and returns the empty result list.
     */
    public final ArrayList<PackInfo> sortPacks(ArrayList<PackInfo> packs) {
        ArrayList<PackInfo> result = new ArrayList<>();
        switch (this.sortTypeGroup.getCheckedRadioButtonId()) {
            case R.id.alphabetSortRadioButton:
                Collections.sort(packs, nameComparator);
                break;
            case R.id.newSortRadioButton:
                Collections.reverse(packs);
                break;
            case R.id.openSortRadioButton:
            case R.id.popularSortRadioButton:
                // Each entry is a position in packs, and result takes the packs in that order. For
                // example, entries {2, 0, 1} give pack 2, pack 0, pack 1. A pack missing from the
                // array is left out, and a position that is out of range throws.
                int[] popularity = getResources().getIntArray(R.array.sort_by_popularity_packs_of_levels);

                for (int position : popularity) {
                    result.add(packs.get(position));
                }
                // falls through: the popularity order replaces the list
            default:
                packs = result;
                break;
        }

        // Walks from the end toward the prefix of packs already moved. An unlocked pack at i goes
        // to position 0 and movedCount grows. The ++i then cancels the loop's --i, because the
        // element now at i is the one shifted up from i-1. Traced on [A, B*, C, D*], with *
        // marking unlocked packs, this gives [D, A, B, C] and then [B, D, A, C]. Unlocked packs
        // keep their relative order.
        if (sortTypeGroup.getCheckedRadioButtonId() == R.id.openSortRadioButton) {
            // move unlocked packs to the front
            int movedCount = 0;

            for (int i = packs.size() - 1; i >= movedCount; --i) {
                if (packs.get(i).unlocked) {
                    packs.add(0, packs.remove(i));
                    movedCount++;
                    ++i;
                }
            }
        }

        // The direction flip runs after every sort type, including the unlocked-first step, so up
        // under open sort puts unlocked packs last.
        if (sortDownUpGroup.getCheckedRadioButtonId() == R.id.upSortRadioButton) {
            Collections.reverse(packs);
        }

        return packs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_pack_list, container, false);
        mainLayout = view.findViewById(R.id.mainLayoutForPackListActivityConstraintLayout);
        view.findViewById(R.id.backToMainMenuImageButton).setOnClickListener(new BackToMenuClickListener(this));
        coinsBalanceLayout = view.findViewById(R.id.coinsBalanceLinearLayout);
        view.findViewById(R.id.getMoreCoinsImageButton).setOnClickListener(new GetMoreCoinsClickListener(this));
        noInternetLayout = view.findViewById(R.id.needInternetConnectionConstraintLayout);
        // The same preferences file backs coinsManager.preferences.
        SharedPreferences preferences = this.getActivity().getSharedPreferences("animequizgamesharedpreferences", Context.MODE_PRIVATE);
        // Once HideInternetNoticeClickListener has stored this flag, the need-internet notice
        // stays hidden.
        if (preferences.getBoolean("animequizgameuserclosedcaptionneedinternetconnectionforpacks", false)) {
            this.noInternetLayout.setVisibility(View.GONE);
        }

        view.findViewById(R.id.hideConstraintLayoutAboutNeedInternetConnectionImageButton).setOnClickListener(new HideInternetNoticeClickListener(this));
        // The stored value is a child index, not a view id, and it defaults to 0. The button is
        // checked before the change listener is attached, so restoring the choice does not trigger
        // a reload.
        sortTypeGroup = view.findViewById(R.id.sortTypeRadioGroup);
        ((RadioButton) sortTypeGroup.getChildAt(preferences
                .getInt("animequizgameusersavedstatesorttypeforpackslist", 0))).setChecked(true);
        sortDownUpGroup = view.findViewById(R.id.sortTypeDownUpRadioGroup);
        ((RadioButton) sortDownUpGroup.getChildAt(preferences
                .getInt("animequizgameusersavedstatesorttypedownupforpackslist", 0))).setChecked(true);
        // The sort controls stay disabled until showPacks finishes, so the sort cannot be changed
        // while packs are loading.
        setSortControlsEnabled(false);
        SortChangeListener sortChangeListener = new SortChangeListener(this);
        // One listener serves both groups and tells them apart by comparing the group with
        // sortTypeGroup.
        sortTypeGroup.setOnCheckedChangeListener(sortChangeListener);
        sortDownUpGroup.setOnCheckedChangeListener(sortChangeListener);
        loadingBar = view.findViewById(R.id.processLoadingPackListProgressBar);
        packListView = view.findViewById(R.id.packListListView);
        signInButton = view.findViewById(R.id.signInGooglePlayGamesFloatingActionButton);
        signInButton.setOnClickListener(new SignInClickListener(this));
        // The floating sign-in button is shown only while no Play Games account is signed in.
        // PackListScrollListener then toggles it as the list scrolls.
        if (!GameUtils.hasAccount(this.getActivity().getApplicationContext())) {
            signInButton.show();
        } else {
            signInButton.hide();
        }

        packListView.setOnScrollListener(new PackListScrollListener(this));
        analytics = FirebaseAnalytics.getInstance(this.getActivity());
        FullscreenAdBase adProvider;
        // The rewarded-ad provider depends on the locale: Yandex for a Russian locale and AdMob
        // otherwise.
        if (AdsInitializer.isRussianLocale(this.getActivity())) {
            adProvider = new YandexRewardedProvider(this.getActivity(), this.getString(R.string.yandex_rewarded_video));
        } else {
            adProvider = new AdMobRewardedProvider(this.getActivity(), this.getString(R.string.mobile_ads_rewarded_video_for_getting_coins_in_pack_list_activity));
        }

        // coinsManager must exist before syncPlayGamesEvents and the listeners use it.
        // SortChangeListener does nothing while it is still null.
        coinsManager = new CoinsManager(this.getActivity(), (TextView) view.findViewById(R.id.currentNumberOfCoinsTextView), adProvider, analytics);
        syncPlayGamesEvents();
        return view;
    }

    /**
     * Hides the list, shows the loading bar, disables sorting and refreshes the coin balance, then
     * asks for the offering named packs. A found offering passes its packages to showPacks. A
     * missing offering, an error, or an exception from the SDK call passes null, so the packs
     * still appear, with no store prices.
     */
    public void reloadPacks() {
        setSortControlsEnabled(false);
        packListView.setVisibility(View.INVISIBLE);
        loadingBar.setVisibility(View.VISIBLE);
        coinsManager.updateBalance();
        try {
            Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
                @Override
                public void onReceived(Offerings offerings) {
                    showPacks(offerings.get("packs") != null ?
                            offerings.get("packs").getAvailablePackages() : null);
                }

                @Override
                public void onError(PurchasesError error) {
                    showPacks(null);
                }
            });
        } catch (Exception ignored) {
            this.showPacks(null);
        }
    }

    /**
     * Enables or disables each radio button in both sort groups; the groups themselves are not
     * changed.
     */
    public final void setSortControlsEnabled(boolean enabled) {
        int i;
        for (i = 0; i < sortTypeGroup.getChildCount(); ++i) {
            sortTypeGroup.getChildAt(i).setEnabled(enabled);
        }

        for (i = 0; i < sortDownUpGroup.getChildCount(); ++i) {
            sortDownUpGroup.getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    public void onPause() {
        try {
            // This state is restored by the showPacks call that follows the reload in onResume.
            listState = packListView.onSaveInstanceState();
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds the rows from the database and the coins manager, so guessed counts
        // and unlock status reflect changes made while paused.
        reloadPacks();
    }
}
