/*
 * Tests for the other-apps dialog opened from the main menu. The catalogue is fetched over HTTPS
 * and filtered by package and by questions language. A row tap opens the store page and logs an
 * analytics event, and a failed fetch shows a notice. setUp builds a fresh menu for each test, and
 * openList opens the dialog and waits for either outcome.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import app.packlist.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {
    /**
     * A fresh menu is built in setUp for every test.
     */
    MainMenuActivity menu;

    @Before
    public void setUp() {
        TestSupport.reset();
        menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    ListView openList() {
        menu.findViewById(R.id.otherAppsButton).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.otherOurAppsListListView);
        // The wait ends when the adapter is set (the fetch succeeded) or the list is hidden (the
        // fetch failed), so success and failure tests share this helper.
        TestSupport.idleUntil(() -> list.getAdapter() != null || list.getVisibility() == View.GONE);
        return list;
    }

    // The catalogue is fetched, this app and other-language apps left out; a tap opens the store page.
    @Test
    public void listAndOpenStorePage() {
        ListView list = openList();
        ListAdapter adapter = list.getAdapter();
        // After filtering for English only two entries remain, in the order checked below.
        assertEquals(2, adapter.getCount());
        assertEquals("com.example.moviequiz", ((AppInfo) adapter.getItem(0)).packageName);
        assertEquals("com.example.flagquiz", ((AppInfo) adapter.getItem(1)).packageName);
        View row = adapter.getView(1, null, list);
        assertEquals("Flag Quiz", ((TextView) row.findViewById(R.id.otherOurAppNameTextView)).getText().toString());
        row.findViewById(R.id.otherOurAppConstraintLayout).performClick();
        // The store page is opened through a market: URI carrying the tapped package id.
        assertEquals("market://details?id=com.example.flagquiz", shadowOf(menu).getNextStartedActivity().getDataString());
        // The first recorded analytics event carries the event name and, in its bundle, the
        // package id under "id".
        assertEquals("open_our_other_app_in_google_play", FirebaseAnalytics.instance.events.get(0).first);
        assertEquals("com.example.flagquiz", FirebaseAnalytics.instance.events.get(0).second.getString("id"));
    }

    // The filter follows the questions language setting.
    @Test
    public void filterByQuestionsLanguage() {
        // commit writes synchronously, so the dialog reads "ru" when it filters. A different
        // second app then remains.
        PreferenceManager.getDefaultSharedPreferences(menu).edit().putString("pref_questionsLanguages", "ru").commit();
        ListAdapter adapter = openList().getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("com.example.moviequiz", ((AppInfo) adapter.getItem(0)).packageName);
        assertEquals("com.example.bookquiz", ((AppInfo) adapter.getItem(1)).packageName);
    }

    // A failed fetch (here: the server's certificate not trusted) shows the need-internet notice.
    @Test
    public void failedFetchShowsNotice() throws Exception {
        // An empty key store loaded with null gives a trust manager with no trusted certificates,
        // so the server's certificate fails validation.
        KeyStore empty = KeyStore.getInstance(KeyStore.getDefaultType());
        empty.load(null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(empty);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        // The default socket factory is shared by the whole JVM, so the original is kept and
        // restored in finally for later tests.
        SSLSocketFactory original = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        try {
            ListView list = openList();
            assertEquals(View.GONE, list.getVisibility());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.otherOurAppsNeedInternetConnectionTextView).getVisibility());
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(original);
        }
    }
}
