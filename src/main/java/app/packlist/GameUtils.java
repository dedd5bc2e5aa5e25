/*
 * Static helpers and shared game state used across screens. The static fields gameModeId,
 * gameVariant and gameTableName are shared by every caller. GameModeButtonListener sets
 * gameTableName, which isCustomGameTable and getRemainingItems read, and
 * getStopTimeBeforeNextQuestion reads the mode and variant. Paging helpers split a table into
 * pages of 15 rows using countRows. Other helpers read preferences to decide sound, delay and
 * question language, set up full-screen portrait activities, check network and sign-in status, and
 * forward events to Firebase Analytics.
 */
package app.packlist;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.meldaria.animequizgame.R;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import events.EventParam;
import sound.SoundMapper;

public class GameUtils {
    public static int gameModeId = 1;
    public static int gameVariant = 1;
    public static String gameTableName = "Anime";

    /**
     * Pages hold 15 rows, and only the last page gets the remainder. Example: 40 rows make 3
     * pages, so page 3 gets 40 - 30 = 10 and pages 1 and 2 get 15. With 30 rows, page 2 is last
     * and gets 15. Page numbers past the last also return 15.
     */
    public static int getItemsOnPage(int page, SQLiteDatabase db, String tableName) {
        int totalCountItems = countRows(db, tableName);
        if (page == (totalCountItems / 15) + (totalCountItems % 15 > 0 ? 1 : 0)) {
            return totalCountItems - (page - 1) * 15;
        }
        return 15;
    }

    /**
     * Number of correct answers still needed to unlock a level. Custom tables need 6 per step,
     * free up to level 1. The Anime table needs 10 per step, free up to level 2. Example:
     * level 4 with 25 correct gives 30 - 25 = 5. The result is never negative.
     */
    public static int getRemainingItems(int levelNumber, int correctAnswers) {
        int remaining;
        if (isCustomGameTable()) {
            if (levelNumber <= 1) {
                remaining = 0;
            } else {
                // Example: a custom table at level 3 with 4 correct answers gives 2 * 6 - 4 = 8.
                remaining = (levelNumber - 1) * 6 - correctAnswers;
            }
        } else {
            if (levelNumber <= 2) {
                remaining = 0;
            } else {
                remaining = (levelNumber - 1) * 10 - correctAnswers;
            }
        }

        return remaining >= 0 ? remaining : 0;
    }

    public static int getPageForItem(int itemId) {
        // Inverse of the 15-row paging for 1-based ids: ids 1 to 15 are page 1, and id 16 is page
        // 2.
        return (itemId - 1) / 15 + 1;
    }

    public static int countRows(SQLiteDatabase db, String tableName) {
        int cnt;
        // The table name is concatenated into the SQL. count(*) always yields one row, so
        // moveToFirst has a row to read.
        String countQuery = "select count(*) from " + tableName;
        Cursor cursor = db.rawQuery(countQuery, null);
        cursor.moveToFirst();
        cnt = cursor.getInt(0);
        cursor.close();
        return cnt;
    }

    public static int countGuessed(SQLiteDatabase db, String tableName) {
        int cnt;
        // Only rows whose a_is_guessed equals exactly 1 are counted.
        String countQuery = "select count(*) from " + tableName + " where a_is_guessed = 1";
        Cursor cursor = db.rawQuery(countQuery, null);
        cursor.moveToFirst();
        cnt = cursor.getInt(0);
        cursor.close();
        return cnt;
    }

    public static int getPageCount(SQLiteDatabase db, String tableName) {
        int totalCountRows = countRows(db, tableName);
        // Ceiling division: 31 rows give 2 + 1 = 3 pages, 30 rows give 2, and 0 rows give 0.
        return (totalCountRows / 15) + (totalCountRows % 15 > 0 ? 1 : 0);
    }

    /**
     * Sound plays only when the stored sound mode equals the default mode string; any other stored
     * value mutes every call. The value returned by SoundMapper.map selects the clip.
     */
    public static void playSound(int typeSound, Context context) {
        MediaPlayer mediaPlayer;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String soundModePref = pref.getString(
                "pref_soundMode",
                context.getString(R.string.default_sound_mode)
        );

        if (soundModePref.equals(context.getString(R.string.default_sound_mode))) {
            mediaPlayer = null;
            // Each call creates its own player. Any exception while setting it up is printed and
            // swallowed, so it never reaches the caller.
            try {
                switch (SoundMapper.map(typeSound)) {
                    case 0:
                        mediaPlayer = MediaPlayer.create(context, R.raw.click);
                        break;
                    case 1:
                        mediaPlayer = MediaPlayer.create(context, R.raw.right);
                        break;
                    case 2:
                        mediaPlayer = MediaPlayer.create(context, R.raw.wrong);
                        break;
                    case 3:
                        mediaPlayer = MediaPlayer.create(context, R.raw.coins);
                        break;
                    case 4:
                        mediaPlayer = MediaPlayer.create(context, R.raw.notification);
                        break;
                }
                mediaPlayer.setLooping(false);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer player) {
                        player.start();
                    }
                });

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(final MediaPlayer mp) {
                        // The player is released 200 ms after playback completes. Nothing else
                        // keeps a reference to it, so this is the only release.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                mp.release();
                            }

                        }, 200);
                    }

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Variant 1 always waits 500, whatever the mode. Otherwise mode 2 reads the yes/no preference
     * and every other mode reads the classic one. Values are stored as strings, and a non-numeric
     * value makes parseInt throw.
     */
    public static int getStopTimeBeforeNextQuestion(Context context) {

        if (gameVariant == 1) {
            return 500;
        }

        int stopTime;
        SharedPreferences pref;
        if (gameModeId == 2) {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            stopTime = Integer.parseInt(pref.getString(
                    "pref_stopTimeBeforeLoadingNextQuestionYesNoGameMode",
                    context.getString(R.string.default_stop_time_before_loading_next_question_yesno_game_mode)
            ));
        }
        else {
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            stopTime = Integer.parseInt(pref.getString(
                    "pref_stopTimeBeforeLoadingNextQuestionClassicGameMode",
                    context.getString(R.string.default_stop_time_before_loading_next_question_classic_game_mode)
            ));
        }

        return stopTime;
    }

    /**
     * Any table name other than exactly "Anime" counts as custom, which switches getRemainingItems
     * to its 6-per-level rule.
     */
    public static boolean isCustomGameTable() {
        return !gameTableName.equals("Anime");
    }

    /**
     * The set-up the screens share: no title, full screen, the action bar hidden, the layout, and
     * portrait.
     */
    public static void setUpScreen(AppCompatActivity activity, int layoutId) {
        // Window features are requested before setContentView, because Android rejects feature
        // requests after content has been added.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        try {
            // A failure to hide the action bar, such as getSupportActionBar returning null, is
            // ignored.
            activity.getSupportActionBar().hide();
        } catch (Exception e) {
        }
        activity.setContentView(layoutId);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static boolean isInternetAvailable(Context context) {
        // A null active network means there is no connection.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static boolean hasAccount(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    /**
     * A stored choice other than the default value wins. Otherwise the device language picks the
     * code. Russian, Ukrainian, Belarusian, Kazakh and Uzbek all map to "ru". Spanish yields
     * "es_ES" only for locale es_ES, so es_MX gives "es_LAT". Portuguese yields "pt_BR" only for
     * pt_BR and "pt_PT" otherwise. Unlisted languages give "en".
     */
    public static String getQuestionsLanguage(Context context) {
        String questionsLanguages = PreferenceManager.getDefaultSharedPreferences(context).
                getString("pref_questionsLanguages", context.getString(R.string.default_language_of_questions));
        if (!questionsLanguages.equals(context.getString(R.string.default_language_of_questions))) {
            return questionsLanguages;
        }

        if (Locale.getDefault().getLanguage().equals(new Locale("ru").getLanguage()) ||
                Locale.getDefault().getLanguage().equals(new Locale("uk").getLanguage()) ||
                Locale.getDefault().getLanguage().equals(new Locale("be").getLanguage()) ||
                Locale.getDefault().getLanguage().equals(new Locale("kk").getLanguage()) ||
                Locale.getDefault().getLanguage().equals(new Locale("uz").getLanguage())) {

            return "ru";
        } else if (Locale.getDefault().getLanguage().equals(new Locale("fr").getLanguage())) {
            return "fr";
        } else if (Locale.getDefault().getLanguage().equals(new Locale("it").getLanguage())) {
            return "it";
        } else if (Locale.getDefault().getLanguage().equals(new Locale("de").getLanguage())) {
            return "de";
        } else if (Locale.getDefault().getLanguage().equals(new Locale("es").getLanguage())) {
            if (Locale.getDefault().toString().equals("es_ES")) {
                return "es_ES";
            } else {
                return "es_LAT";
            }
        } else if (Locale.getDefault().getLanguage().equals(new Locale("pt").getLanguage())) {
            if (Locale.getDefault().toString().equals("pt_BR")) {
                return "pt_BR";
            } else {
                return "pt_PT";
            }
        } else if (Locale.getDefault().getLanguage().equals(new Locale("ko").getLanguage())) {
            return "ko";
        } else if (Locale.getDefault().getLanguage().equals(new Locale("ja").getLanguage())) {
            return "ja";
        } else {
            return "en";
        }
    }

    /**
     * Values must be Integer or String. Integer values are stored with putInt and anything else is
     * cast to String, so another type throws ClassCastException and a null value fails at
     * getClass. Keys are cast to String as well.
     */
    public static void logEvent(FirebaseAnalytics analytics, String nameEvent, EventParam... params) {

        Bundle bundle = new Bundle();
        for (int i = 0; i < params.length; i++) {
            if (params[i].value.getClass() == Integer.class) {
                bundle.putInt((String) params[i].key, (Integer) params[i].value);
                continue;
            }
            bundle.putString((String) params[i].key, (String) params[i].value);
        }

        analytics.logEvent(nameEvent, bundle);
    }
}
