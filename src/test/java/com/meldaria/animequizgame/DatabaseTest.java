/*
 * Robolectric tests for how AnimeDatabaseHelper installs and upgrades "anime8.db". The first open
 * copies the bundled database, and progress is carried over from older "animeN.db" files that
 * oldDatabase writes. rows reads the guessed flag and game state of the first three rows and
 * returns them as short strings the tests can compare.
 */
package com.meldaria.animequizgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.packlist.AnimeDatabaseHelper;
import app.packlist.GameUtils;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    SQLiteDatabase open() {
        // Each call builds a new helper, so a test can open the database again and check that the
        // installed file is reused.
        return new AnimeDatabaseHelper(app, "anime8.db").getDatabase();
    }

    /** Creates an old database file whose tables hold rows (a_id, a_is_guessed, a_current_game_state). */
    void oldDatabase(String file, String table, Object[]... rows) {
        File path = app.getDatabasePath(file);
        path.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        // Only the three columns that the carry-over reads are created; calling this twice for the
        // same file adds a second table to that file.
        db.execSQL("create table if not exists " + table + " (a_id integer, a_is_guessed integer, a_current_game_state text)");
        for (Object[] row : rows) {
            // The values are bound as arguments, so a null game state is stored as SQL NULL.
            db.execSQL("insert into " + table + " values (?, ?, ?)", row);
        }
        db.close();
    }

    static List<String> rows(SQLiteDatabase db, String table) {
        List<String> rows = new ArrayList<>();
        try (Cursor c = db.rawQuery("select a_is_guessed, a_current_game_state from " + table + " where a_id <= 3 order by a_id", null)) {
            while (c.moveToNext()) {
                // Each row becomes "guessed:state", e.g. "0:state" for a row that is not guessed
                // and has the saved state "state".
                rows.add(c.getInt(0) + ":" + c.getString(1));
            }
        }
        return rows;
    }

    // The first run installs the bundled database; a later run keeps the installed file.
    @Test
    public void firstRunInstallsDatabaseOnce() {
        SQLiteDatabase db = open();
        assertTrue(app.getDatabasePath("anime8.db").isFile());
        assertEquals(20, GameUtils.countRows(db, "Anime"));
        for (String table : new String[]{"AnimeHeroes", "AnimeMovies", "AnimeClassics"}) {
            assertEquals(6, GameUtils.countRows(db, table));
        }
        // Marking row 7 guessed and then adding an old file shows that the second open keeps the
        // installed file: the count stays 1 and the old row's "late" state is not copied.
        db.execSQL("update Anime set a_is_guessed = 1 where a_id = 7");
        oldDatabase("anime7.db", "Anime", new Object[]{1, 1, "late"});
        assertEquals(1, GameUtils.countGuessed(open(), "Anime"));
        assertEquals(Arrays.asList("0:", "0:", "0:"), rows(open(), "Anime"));
    }

    // Progress and game states carry over from the newest old file (no "null.db" listed), matched by row position.
    @Test
    public void progressCarriesOverFromNewestOldDatabase() {
        // Both anime6 and anime7 exist, but only the newer anime7 supplies progress, so anime6's
        // "older" state never appears.
        oldDatabase("anime6.db", "Anime", new Object[]{1, 1, "older"});
        oldDatabase("anime7.db", "Anime", new Object[]{1, 0, ""}, new Object[]{2, 0, "state"}, new Object[]{3, 1, null});
        oldDatabase("anime7.db", "AnimeHeroes", new Object[]{1, 1, "h"});
        SQLiteDatabase db = open();
        // Old rows map by position: row 3's guessed flag of 1 carries over, and its NULL state
        // comes back as an empty state.
        assertEquals(Arrays.asList("0:", "0:state", "1:"), rows(db, "Anime"));
        assertEquals(Arrays.asList("1:h", "0:", "0:"), rows(db, "AnimeHeroes"));
        // AnimeMovies has no table in the old file, so its rows keep the bundled values.
        assertEquals(Arrays.asList("0:", "0:", "0:"), rows(db, "AnimeMovies"));
        // Carry-over does not change the row count: all 20 bundled rows remain, although anime7
        // held only 3.
        assertEquals(20, GameUtils.countRows(db, "Anime"));
    }
}
