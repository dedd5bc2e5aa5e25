/*
 * Robolectric tests for the answer web page screen and the enlarged picture screen, both reached
 * from the guessing screen. Each test starts from TestSupport.reset() and drives a guessing
 * activity built by helpers in other test classes. It then reads the intent that activity started
 * and builds the intent's target activity to check what that screen shows. Pictures load
 * asynchronously, so tests wait with TestSupport.idleUntil instead of asserting right away.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Returns the view of the fragment held in the imagesViewPager container, found through the
     * activity's fragment manager; the picture view and its retry layout are looked up inside it.
     */
    static View page(GuessImageByLetterActivity guess) {
        return guess.getFragmentManager().findFragmentById(R.id.imagesViewPager).getView();
    }

    /**
     * Builds ScaledImageViewer straight from an intent carrying the "a_id" extra, the same key the
     * guessing screen sends, so a test can open it without tapping a picture.
     */
    static ScaledImageViewer viewer(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScaledImageViewer.class).putExtra("a_id", id);
        return Robolectric.buildActivity(ScaledImageViewer.class, intent).setup().get();
    }

    // The answer on the web opens WebViewActivity with the title and the page; close finishes it.
    @Test
    public void answerOnTheWebShowsTitleAndPage() {
        // The guessing screen comes from AdsTest.guessed with question 2, whose answer and web
        // page the assertions below expect.
        GuessImageByLetterActivity guess = AdsTest.guessed(2);
        guess.findViewById(R.id.showAnswerWebButton).performClick();
        Intent web = shadowOf(guess).getNextStartedActivity();
        assertEquals("https://en.wikipedia.org/wiki/Bleach_(manga)", web.getStringExtra("web_address"));
        assertEquals("Bleach", web.getStringExtra("right_answer"));

        // The started intent is replayed into a real WebViewActivity, so the title and URL checks
        // see the extras the guessing screen actually sent.
        WebViewActivity answer = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("Bleach", ((TextView) answer.findViewById(R.id.rightAnswerTextView)).getText().toString());
        assertEquals("https://en.wikipedia.org/wiki/Bleach_(manga)", shadowOf((WebView) answer.findViewById(R.id.answerWebView)).getLastLoadedUrl());
        answer.findViewById(R.id.closeWebViewButton).performClick();
        assertTrue(answer.isFinishing());
    }

    // A tap on the loaded picture opens ScaledImageViewer, which loads the w1280 picture.
    @Test
    public void tapOnPictureOpensTheLargePicture() {
        GuessImageByLetterActivity guess = GuessScreenTest.open(3);
        ImageView image = page(guess).findViewById(R.id.imageForGuessingImageView);
        // Waits until the picture has a drawable, so the tap is made on a loaded picture as the
        // test's case requires.
        TestSupport.idleUntil(() -> image.getDrawable() != null);
        image.performClick();
        Intent zoom = shadowOf(guess).getNextStartedActivity();
        assertEquals("3", zoom.getStringExtra("a_id"));

        ScaledImageViewer large = Robolectric.buildActivity(ScaledImageViewer.class, zoom).setup().get();
        TestSupport.idleUntil(() -> large.photoView.getDrawable() != null);
        // RequestBuilder.latest maps each target view to its last request; the URL must end in the
        // w1280 folder and the question id 3.
        assertTrue(RequestBuilder.latest.get(large.photoView).url.endsWith("/Anime/w1280/3.jpg"));
        assertEquals(View.GONE, large.findViewById(R.id.retryLoadImageScalingLinearLayout).getVisibility());
    }

    // ImageLoader failure branch: with the server down both pictures show retry, which loads them once it is back.
    @Test
    public void failedPicturesRetry() throws Exception {
        // Declared outside the try so both activities stay usable after the finally block restarts
        // the server.
        GuessImageByLetterActivity guess;
        ScaledImageViewer large;
        // The server is stopped before either screen opens, so both first loads fail and show
        // their retry layouts.
        ContentServer.stop();
        try {
            guess = GuessScreenTest.open(1);
            large = viewer("1");
            View pageRetry = page(guess).findViewById(R.id.retryLoadImageForGuessingLinearLayout);
            View largeRetry = large.findViewById(R.id.retryLoadImageScalingLinearLayout);
            TestSupport.idleUntil(() -> pageRetry.getVisibility() == View.VISIBLE && largeRetry.getVisibility() == View.VISIBLE);
        } finally {
            // The restart sits in finally, so the server comes back even when the wait above
            // fails, and later tests keep a working server.
            ContentServer.start();
        }
        ImageView image = page(guess).findViewById(R.id.imageForGuessingImageView);
        page(guess).findViewById(R.id.retryLoadImageForGuessingLinearLayout).performClick();
        large.findViewById(R.id.retryLoadImageScalingLinearLayout).performClick();
        // The enlarged viewer hides its retry layout as soon as it is clicked. The page's retry
        // layout is only checked after both drawables have arrived.
        assertEquals(View.GONE, large.findViewById(R.id.retryLoadImageScalingLinearLayout).getVisibility());
        TestSupport.idleUntil(() -> image.getDrawable() != null && large.photoView.getDrawable() != null);
        assertEquals(View.GONE, page(guess).findViewById(R.id.retryLoadImageForGuessingLinearLayout).getVisibility());
    }
}
