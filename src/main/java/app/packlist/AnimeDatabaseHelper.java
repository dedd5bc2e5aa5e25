/*
 * Provides the app's SQLite database, which ships as an asset and is copied into the app's
 * databases directory whenever it cannot be opened. The constructor fills the static path fields
 * and then calls getDatabase. getDatabase probes the file read-only and, when that fails, calls
 * migrateDatabase; it then opens the file read-write and caches the handle in the database field.
 * migrateDatabase reads guessed flags and saved game states from the newest openable file in
 * DatabaseNames.dbFileNames, overwrites the target with the asset, and writes those values back by
 * row position. resolveDbPath turns a file name into a full path for the running API level.
 */
package app.packlist;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class AnimeDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Cached read-write handle. getDatabase opens a new one only while this is null, and close()
     * closes it.
     */
    public SQLiteDatabase database;
    public final Context context;
    /**
     * These path and name fields are static, so every instance shares them. Constructing a helper
     * with another name changes the paths that all instances resolve.
     */
    public static String dbPath;
    public static String dbName;
    public static String dbPathPrefix;
    public AnimeDatabaseHelper(Context context, String dbName) {
        super(context, dbName, null, 1);
        this.context = context;
        AnimeDatabaseHelper.dbName = dbName;
        dbPathPrefix = String.format("//data//data//%s//databases//", context.getPackageName());
        // On API 28 and later the directory comes from the platform's path for a sample name. The
        // substring keeps everything up to the last slash and appends one, so
        // .../databases/testname becomes .../databases/.
        dbPath = context.getDatabasePath("testname").getAbsolutePath(); // for api >= 28
        dbPath = dbPath.substring(0, dbPath.lastIndexOf("/")) + "/";

        // Opening here means construction may copy the asset and migrate progress, doing file I/O
        // on the calling thread.
        database = getDatabase();
    }

    /**
     * Returns the cached handle once it exists. Otherwise a read-only open serves as the existence
     * check: a SQLException or a null result counts as a missing file.
     */
    public SQLiteDatabase getDatabase() {
        String dbPathLocal = resolveDbPath(dbName);
        boolean dbExists = true;

        if(database == null) {
            try {
                SQLiteDatabase checkDatabase = SQLiteDatabase.openDatabase(dbPathLocal, null, SQLiteDatabase.OPEN_READONLY);
                if(checkDatabase != null) {
                    checkDatabase.close();
                }
                dbExists = checkDatabase != null;
            } catch (SQLException e) {
                Log.e(AnimeDatabaseHelper.class.toString(), "Error while checking db");
                dbExists = false;
            }

            if(!dbExists) {
                // getReadableDatabase has SQLiteOpenHelper create the database file and its
                // directory; onCreate adds nothing, and migrateDatabase then overwrites that file
                // with the asset.
                this.getReadableDatabase();
                try {
                    migrateDatabase();
                } catch (IOException e) {
                    Log.e(AnimeDatabaseHelper.class.toString(), "Copying error");
                    // A failed copy becomes an Error, which ordinary Exception handlers do not
                    // catch, so constructing the helper fails.
                    throw new Error("Error copying database!");
                }
            }
            else {
                Log.i(AnimeDatabaseHelper.class.toString(), "Database already exists");
            }

            // Opened after any copy, so the handle sees the asset's contents.
            database = SQLiteDatabase.openDatabase(dbPathLocal, null, SQLiteDatabase.OPEN_READWRITE);
        }


        return database;
    }

    @Override
    public synchronized void close() {

        // Closes the directly opened handle first, then any connection the superclass opened
        // through getReadableDatabase.
        if(database != null)
            database.close();

        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Write-ahead logging is turned off for connections the helper opens, so they use a
        // rollback journal instead of a separate -wal file beside the database.
        db.disableWriteAheadLogging();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }



    /**
     * Order matters: old values are read before the asset copy replaces the file, then written
     * back into the fresh copy. Failures while reading are logged and only reduce what is
     * restored. An IOException from the copy itself propagates to the caller.
     */
    public final void migrateDatabase() throws IOException {
        ArrayList<Integer> isGuessedAnimeFromOldDb = null;
        ArrayList<String> currentGameStateAnimeFromOldDb = null;

        // One slot per game table. A slot stays null when its table is empty, missing or
        // unreadable, and null slots are skipped during the restore.
        ArrayList<Integer>[] tablesIsGuessedFromOldDb = new ArrayList[DatabaseNames.gameTableNames.length];
        ArrayList<String>[] tablesCurrentGameStateFromOldDb = new ArrayList[DatabaseNames.gameTableNames.length];

        // game states are only carried over from old databases listed after "null.db"
        boolean needSaveGameState = true;
        SQLiteDatabase oldDatabase = null;
        Cursor isGuessedCursorFromOldDb = null;
        try {
            // Walks the file list from its end toward its start and keeps the first file that
            // opens. OPEN_READWRITE without the create flag fails for a missing file, so the catch
            // moves on to the next name.
            for (int i = DatabaseNames.dbFileNames.length - 1; i >= 0; i--) {
                try {
                    oldDatabase = SQLiteDatabase.openDatabase(resolveDbPath(DatabaseNames.dbFileNames[i]), null, SQLiteDatabase.OPEN_READWRITE);
                }catch (Exception ex){
                    Log.e(AnimeDatabaseHelper.class.toString(), "Error while opening old db or There is no old db");
                    continue;
                }
                if (oldDatabase == null) {
                    continue;
                }
                // If the list holds no "null.db", indexOf returns -1 and every found index keeps
                // game states. Example: with three names and "null.db" at index 1, a file found at
                // index 2 keeps them and one found at index 0 does not.
                needSaveGameState = i > Arrays.asList(DatabaseNames.dbFileNames).indexOf("null.db");
                break;
            }
            if (oldDatabase != null) {
                // Ordering by a_id makes list position k match the k-th id in ascending order. The
                // restore later writes position k-1 to a_id k.
                isGuessedCursorFromOldDb = oldDatabase.rawQuery("select a_is_guessed, a_current_game_state from Anime order by a_id", null);
                isGuessedCursorFromOldDb.moveToFirst();
                // An empty result leaves both lists null, which skips the Anime restore entirely.
                if (!isGuessedCursorFromOldDb.isAfterLast()) {
                    isGuessedAnimeFromOldDb = new ArrayList<>();
                    currentGameStateAnimeFromOldDb = new ArrayList<>();
                    do {
                        isGuessedAnimeFromOldDb.add(isGuessedCursorFromOldDb.getInt(0));
                        currentGameStateAnimeFromOldDb.add(isGuessedCursorFromOldDb.getString(1));
                    } while (isGuessedCursorFromOldDb.moveToNext());
                }
                isGuessedCursorFromOldDb.close();

                for (int i = 0; i < DatabaseNames.gameTableNames.length; i++) {
                    Cursor isGuessedCursorTableFromOldDb;
                    try {
                        isGuessedCursorTableFromOldDb = oldDatabase.rawQuery("select a_is_guessed, a_current_game_state from " + DatabaseNames.gameTableNames[i] + " order by a_id", null);
                        isGuessedCursorTableFromOldDb.moveToFirst();

                        if (!isGuessedCursorTableFromOldDb.isAfterLast()) {
                            tablesIsGuessedFromOldDb[i] = new ArrayList<>();
                            tablesCurrentGameStateFromOldDb[i] = new ArrayList<>();
                            do {
                                tablesIsGuessedFromOldDb[i].add(isGuessedCursorTableFromOldDb.getInt(0));
                                tablesCurrentGameStateFromOldDb[i].add(isGuessedCursorTableFromOldDb.getString(1));
                            } while (isGuessedCursorTableFromOldDb.moveToNext());
                        }
                        isGuessedCursorTableFromOldDb.close();
                    } catch (Exception ignored) {
                        // A failing query, such as one on a table the old file lacks, clears the
                        // slot so that table is not restored.
                        tablesIsGuessedFromOldDb[i] = null;
                        tablesCurrentGameStateFromOldDb[i] = null;
                    }
                }


                oldDatabase.close();
            }

        } catch (Exception ex) {
            // Values gathered before the failure are kept and still restored below.
            if (isGuessedCursorFromOldDb != null)
                isGuessedCursorFromOldDb.close();
            if (oldDatabase != null)
                oldDatabase.close();
            Log.e(AnimeDatabaseHelper.class.toString(), "Error while work with old db");
        }

        String dbPathLocal = resolveDbPath(dbName);
        // The asset named dbName is streamed over the target file in 1024-byte chunks. Both
        // streams close through try-with-resources, and an IOException leaves this method.
        try (InputStream is = context.getAssets().open(dbName);
             OutputStream os = new FileOutputStream(dbPathLocal)) {

            byte[] buffer = new byte[1024];
            int length;

            while((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        }

        try {
            if (isGuessedAnimeFromOldDb != null && currentGameStateAnimeFromOldDb != null) {
                SQLiteDatabase newDatabase;
                try {
                    newDatabase = SQLiteDatabase.openDatabase(resolveDbPath(dbName), null, SQLiteDatabase.OPEN_READWRITE);
                }catch (Exception ex){
                    Log.e(AnimeDatabaseHelper.class.toString(), "Error while opening new db");
                    newDatabase = null;
                }
                if (newDatabase != null) {
                    // Ids are rebuilt from position, so the third value read goes to a_id 3. Zero
                    // guessed values are skipped, which leaves the asset's value in place.
                    for (int i = 1; i <= isGuessedAnimeFromOldDb.size(); i++) {
                        if (isGuessedAnimeFromOldDb.get(i - 1) != 0) {
                            newDatabase.execSQL("update Anime set a_is_guessed = " + isGuessedAnimeFromOldDb.get(i - 1) + " where a_id = " + i);
                        }
                    }
                    if (needSaveGameState) {
                        for (int i = 1; i <= currentGameStateAnimeFromOldDb.size(); i++) {
                            if(currentGameStateAnimeFromOldDb.get(i - 1) != null && !currentGameStateAnimeFromOldDb.get(i - 1).equals("")){
                                // The state string is bound as a parameter, and null or empty
                                // states are skipped.
                                newDatabase.execSQL("update Anime set a_current_game_state = ? where a_id = " + i,
                                        new Object[]{currentGameStateAnimeFromOldDb.get(i - 1)});
                            }
                        }
                    }
                    newDatabase.close();
                }
            }
        } catch (Exception ex) {
            Log.e(AnimeDatabaseHelper.class.toString(), "Error while copying progress of the user in new db");
            // Returning here skips the per-table restore below whenever the Anime restore fails.
            return;
        }

        try {
            for (int i = 0; i < DatabaseNames.gameTableNames.length; i++) {
                if (tablesIsGuessedFromOldDb[i] == null || tablesCurrentGameStateFromOldDb[i] == null) {
                    continue;
                }
                SQLiteDatabase newDatabase;
                try {
                    // Each table with saved values gets its own connection, which is closed after
                    // that table's updates.
                    newDatabase = SQLiteDatabase.openDatabase(resolveDbPath(dbName), null, SQLiteDatabase.OPEN_READWRITE);
                }catch (Exception ex){
                    Log.e(AnimeDatabaseHelper.class.toString(), "Error while opening new db");
                    newDatabase = null;
                }
                if (newDatabase != null) {
                    for (int j = 1; j <= tablesIsGuessedFromOldDb[i].size(); j++) {
                        if (tablesIsGuessedFromOldDb[i].get(j - 1) != 0) {
                            newDatabase.execSQL("update " + DatabaseNames.gameTableNames[i] + " set a_is_guessed = " + tablesIsGuessedFromOldDb[i].get(j - 1) + " where a_id = " + j);
                        }
                    }
                    if (needSaveGameState) {
                        for (int j = 1; j <= tablesCurrentGameStateFromOldDb[i].size(); j++) {
                            if (tablesCurrentGameStateFromOldDb[i].get(j - 1) != null && !tablesCurrentGameStateFromOldDb[i].get(j - 1).equals("")) {
                                newDatabase.execSQL("update " + DatabaseNames.gameTableNames[i] + " set a_current_game_state = ? where a_id = " + j,
                                        new Object[]{tablesCurrentGameStateFromOldDb[i].get(j - 1)});
                            }
                        }
                    }
                    newDatabase.close();
                }
            }
        } catch (Exception ex) {
            Log.e(AnimeDatabaseHelper.class.toString(), "Error while copying progress of the user in new db");
        }
    }

    public final String resolveDbPath(String dbName){
        // API 28 and later use the directory derived from getDatabasePath. Earlier versions use
        // the fixed prefix built from the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) // when using API 28 (android 9.0+)
            return dbPath + dbName;
        return dbPathPrefix + dbName;
    }

}
