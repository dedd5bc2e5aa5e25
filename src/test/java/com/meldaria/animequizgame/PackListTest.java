/*
 * Tests for the pack list fragment shown inside GameModesActivity. They cover pack order, store
 * and coin prices, the internet hint, sort choices saved across openings, a dismissible notice,
 * Play Games sign-in restoring unlocks, opening a bought pack and language availability. buy
 * writes a purchase flag straight into shared preferences. open builds the activity from an intent
 * and returns its current fragment. names and row read the fragment's list adapter.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.EventsClient;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.packlist.CoinsManager;
import app.packlist.GameUtils;
import app.packlist.PackInfo;
import app.packlist.PackListFragment;

@RunWith(RobolectricTestRunner.class)
public class PackListTest {
    /**
     * Product ids in the order heroes, movies, classics; tests pick them by index.
     */
    static final String[] PRODUCTS = {"open_pack_anime_heroes", "open_pack_anime_movies", "open_pack_anime_classics"};

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Configures billing, as the main menu does; the stand-in serves its catalogue. */
    static void configureBilling() {
        // Configures the Purchases singleton, so getSharedInstance below returns it with its
        // offerings.
        Purchases.configure(new PurchasesConfiguration.Builder(RuntimeEnvironment.getApplication(), "key").build());
    }

    static void buy(String productId) {
        // Mode 0 is a private file. The pack screens read this flag as a purchase, as
        // boughtPackOpensItsLevelList relies on.
        RuntimeEnvironment.getApplication().getSharedPreferences("animequizgamesharedpreferences", 0)
                .edit().putBoolean("animequizgamepurchased_" + productId, true).apply();
    }

    static PackListFragment open(Intent intent) {
        GameModesActivity activity = Robolectric.buildActivity(GameModesActivity.class, intent).setup().get();
        // Idling lets the fragment attach and fill its list before the test reads it.
        ShadowLooper.idleMainLooper();
        return (PackListFragment) activity.currentFragment;
    }

    static PackListFragment open() {
        // main_game_mode 0 selects the pack list, as the menu's new-levels button sends.
        return open(new Intent(RuntimeEnvironment.getApplication(), GameModesActivity.class).putExtra("main_game_mode", 0));
    }

    static List<String> names(PackListFragment f) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < f.packListView.getAdapter().getCount(); i++) {
            names.add(((PackInfo) f.packListView.getAdapter().getItem(i)).name);
        }
        return names;
    }

    /** The row view of the named pack. */
    static View row(PackListFragment f, String name) {
        ListView list = f.packListView;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((PackInfo) list.getAdapter().getItem(i)).name.equals(name)) {
                return list.getAdapter().getView(i, null, list);
            }
        }
        // Fails the test with the pack's name when no row matches.
        throw new AssertionError(name);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // newLevelsImageButton opens the pack list (mode 0) with store and coin prices.
    @Test
    public void newLevelsOpensPackListWithPrices() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.newLevelsButton.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(GameModesActivity.class.getName(), intent.getComponent().getClassName());
        // The default of 1 keeps a missing extra from passing as 0.
        assertEquals(0, intent.getIntExtra("main_game_mode", 1));

        PackListFragment f = open(intent);
        assertEquals(Arrays.asList("Anime Movies", "Anime Heroes", "Anime Classics"), names(f));
        View heroes = row(f, "Anime Heroes");
        assertEquals("Open for $1.99", text(heroes, R.id.openPackForMoneyButton));
        assertEquals("Open for 300 coins", text(heroes, R.id.openPackForCoinsButton));
        assertEquals(View.VISIBLE, heroes.findViewById(R.id.openPackButtonsLinearLayout).getVisibility());
        // Anime Heroes holds six questions and none is guessed.
        assertEquals("0/6", text(heroes, R.id.numberOfGuessedQuestionsInPackTextView));
    }

    // Rule: no store prices → no buy buttons, the internet hint instead.
    @Test
    public void withoutOfferingRowsAskForInternet() {
        configureBilling();
        // Emptying the offerings leaves no store prices for the rows.
        Purchases.getSharedInstance().offerings.clear();
        View heroes = row(open(), "Anime Heroes");
        assertEquals(View.GONE, heroes.findViewById(R.id.openPackButtonsLinearLayout).getVisibility());
        assertEquals(View.VISIBLE, heroes.findViewById(R.id.toBuyPackYouMustHaveInternetConnectionTextView).getVisibility());
    }

    static void check(RadioGroup group, int index) {
        // Clicks the radio button at that index and idles so the re-sort runs before the list is
        // read.
        group.getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
    }

    // The four sort orders up and down, with the saved indexes restored on the next opening.
    @Test
    public void sortOrdersAreSavedAndApplied() {
        // Heroes is bought, so the order checked at index 3 puts it first.
        buy(PRODUCTS[0]);
        PackListFragment f = open();
        check(f.sortTypeGroup, 1);
        assertEquals(Arrays.asList("Anime Classics", "Anime Movies", "Anime Heroes"), names(f));
        check(f.sortTypeGroup, 2);
        assertEquals(Arrays.asList("Anime Classics", "Anime Heroes", "Anime Movies"), names(f));
        check(f.sortTypeGroup, 3);
        assertEquals(Arrays.asList("Anime Heroes", "Anime Movies", "Anime Classics"), names(f));
        // Direction index 1 reverses the current order, from Heroes, Movies, Classics to Classics,
        // Movies, Heroes.
        check(f.sortDownUpGroup, 1);
        assertEquals(Arrays.asList("Anime Classics", "Anime Movies", "Anime Heroes"), names(f));
        // Type 0 reversed gives Classics, Heroes, Movies, the default order read backwards.
        check(f.sortTypeGroup, 0);
        assertEquals(Arrays.asList("Anime Classics", "Anime Heroes", "Anime Movies"), names(f));
        // Leaves type 3 and direction 1 checked. A new opening restores them and shows the same
        // order as after the direction change.
        check(f.sortTypeGroup, 3);

        PackListFragment again = open();
        assertEquals(R.id.openSortRadioButton, again.sortTypeGroup.getCheckedRadioButtonId());
        assertEquals(R.id.upSortRadioButton, again.sortDownUpGroup.getCheckedRadioButtonId());
        assertEquals(Arrays.asList("Anime Classics", "Anime Movies", "Anime Heroes"), names(again));
    }

    // The internet notice is hidden and stays hidden.
    @Test
    public void internetNoticeStaysHidden() {
        PackListFragment f = open();
        // The notice shows on first opening. Hiding it stores a flag, and a later opening keeps it
        // hidden.
        assertEquals(View.VISIBLE, f.noInternetLayout.getVisibility());
        f.getView().findViewById(R.id.hideConstraintLayoutAboutNeedInternetConnectionImageButton).performClick();
        assertEquals(View.GONE, f.noInternetLayout.getVisibility());
        assertTrue(f.coinsManager.preferences.getBoolean("animequizgameuserclosedcaptionneedinternetconnectionforpacks", false));
        assertEquals(View.GONE, open().noInternetLayout.getVisibility());
    }

    // With no network sign-in fails; with one, the device's player signs in, the button hides and Play Games events unlock packs.
    @Test
    public void signInRestoresUnlocksFromPlayGames() {
        PackListFragment f = open();
        ConnectivityManager connectivity = (ConnectivityManager) f.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network forces the first sign-in to fail. The original network is kept to
        // restore afterwards.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        f.signInButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Could not sign in to Google Play Games", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, f.signInButton.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        Map<String, Long> events = new HashMap<>();
        events.put("event_open_pack_anime_movies", 1L);
        events.put("event_open_pack_anime_classics", 0L);
        events.put("event_other", 3L);
        // Event counts for the device's player: movies at 1 unlocks its pack, classics at 0 does
        // not, and the unrelated event is ignored.
        EventsClient.values.put(GoogleSignInClient.DEVICE_PLAYER, events);
        f.signInButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, f.signInButton.getVisibility());
        assertTrue(f.coinsManager.isPurchased(PRODUCTS[1]));
        assertFalse(f.coinsManager.isPurchased(PRODUCTS[2]));
        assertEquals(View.VISIBLE, row(f, "Anime Movies").findViewById(R.id.progressInPackLinearLayout).getVisibility());
        // A fresh opening also hides the button, so the signed-in state outlives this fragment.
        assertEquals(View.GONE, open().signInButton.getVisibility());
    }

    // A bought pack opens its own level list; a locked card only shakes.
    @Test
    public void boughtPackOpensItsLevelList() {
        buy(PRODUCTS[1]);
        PackListFragment f = open();
        // PRODUCTS[1] is the movies pack, so Heroes stays locked.
        View locked = row(f, "Anime Heroes").findViewById(R.id.packCardLinearLayout);
        locked.performClick();
        assertNotNull(locked.getAnimation());
        assertNull(shadowOf(f.getActivity()).getNextStartedActivity());

        row(f, "Anime Movies").findViewById(R.id.packCardLinearLayout).performClick();
        Intent intent = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(LevelListActivity.class.getName(), intent.getComponent().getClassName());
        // The table name is set before the level list starts, and LevelListActivity reads it: six
        // questions fit in one level.
        assertEquals("AnimeMovies", GameUtils.gameTableName);
        LevelListActivity levels = Robolectric.buildActivity(LevelListActivity.class, intent).setup().get();
        assertEquals("0/6", levels.progressText.getText().toString());
        assertEquals(1, levels.levelListView.getAdapter().getCount());
    }

    // PackInfo rule: a pack unavailable in the questions language stays locked even when bought or premium.
    @Test
    public void unavailablePackStaysLocked() {
        // Billing is configured so offerings exist. With "ja" set, Classics stays locked and shows
        // the not-available text despite its purchase and premium, while Heroes loses its padlock.
        configureBilling();
        buy(PRODUCTS[2]);
        buy(CoinsManager.PREMIUM);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_questionsLanguages", "ja").apply();
        PackListFragment f = open();
        View classics = row(f, "Anime Classics");
        assertEquals(View.VISIBLE, classics.findViewById(R.id.packIsNotAvailableInCurrentLanguageTextView).getVisibility());
        assertEquals(View.GONE, classics.findViewById(R.id.openPackButtonsLinearLayout).getVisibility());
        assertEquals(View.VISIBLE, classics.findViewById(R.id.padlockPackImageView).getVisibility());
        View heroes = row(f, "Anime Heroes");
        assertEquals(View.GONE, heroes.findViewById(R.id.padlockPackImageView).getVisibility());
        assertEquals(View.GONE, heroes.findViewById(R.id.packIsNotAvailableInCurrentLanguageTextView).getVisibility());
    }
}
