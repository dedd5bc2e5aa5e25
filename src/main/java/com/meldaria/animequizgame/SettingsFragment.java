/*
 * Loads the preference screen and wires the "pref_clearAllProgressInMainGameMode" entry to a
 * yes/no dialog. On yes, it opens "anime8.db" through AnimeDatabaseHelper and sets a_is_guessed to
 * 0 and a_current_game_state to an empty string in Anime and in each table listed in
 * DatabaseNames.gameTableNames. It then closes the helper and shows a toast. The negative button
 * has an empty handler, so choosing no only dismisses the dialog.
 */
package com.meldaria.animequizgame;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.view.ContextThemeWrapper;

import app.packlist.AnimeDatabaseHelper;
import app.packlist.DatabaseNames;

public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);

        // findPreference returns null when the key is absent from R.xml.preferences, so this key
        // must match the XML or the next line throws a NullPointerException.
        final Preference clearAllProgressInMainGameModePreference = findPreference("pref_clearAllProgressInMainGameMode");
        clearAllProgressInMainGameModePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(final Preference preference) {

                // Wrapping the activity in a ContextThemeWrapper applies R.style.myAlertDialog to
                // this dialog only.
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.myAlertDialog));
                dialogBuilder.setTitle(getString(R.string.all_progress_in_the_main_game_mode_will_be_cleared_are_you_sure));

                dialogBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, int which) {

                    }
                });
                dialogBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        // A new helper is created on every confirmation and is closed after all
                        // updates below have run.
                        final AnimeDatabaseHelper animeDatabaseHelper = new AnimeDatabaseHelper(getActivity(), "anime8.db");

                        final SQLiteDatabase animeDatabase = animeDatabaseHelper.getDatabase();
                        // These updates have no WHERE clause, so every row of Anime is reset.
                        animeDatabase.execSQL("update Anime set a_is_guessed = 0");
                        animeDatabase.execSQL("update Anime set a_current_game_state = ''");

                        // Reset the progress in every additional table as well
                        for (int i = 0; i < DatabaseNames.gameTableNames.length; i++) {
                            // Table names are concatenated into the SQL, so every entry in
                            // gameTableNames must be a valid table name that has both columns.
                            animeDatabase.execSQL(new StringBuilder().append("update ").append(DatabaseNames.gameTableNames[i]).append(" set ").append("a_is_guessed").append(" = 0").toString());
                            animeDatabase.execSQL("update " + DatabaseNames.gameTableNames[i] + " set a_current_game_state = ''");
                        }

                        // A failure while closing is ignored, so the confirmation toast still
                        // appears once the updates have run.
                        try {
                            animeDatabaseHelper.close();
                        } catch (final Exception ignored) {

                        }

                        Toast.makeText(getActivity(), getString(R.string.cleared), Toast.LENGTH_LONG).show();
                    }
                });
                dialogBuilder.show();

                // Returning true reports the click as handled.
                return true;
            }
        });
    }
}
