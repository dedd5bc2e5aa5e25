/*
 * Shows the level list and overall progress for the quiz table inside a GameModesActivity.
 * onCreateView finds the views and creates the CoinsManager. onResume sets GameUtils.gameTableName
 * to "Anime" and rebuilds the list through the static showLevels. onPause saves the list state so
 * the next rebuild can restore the scroll position. showLevels counts guessed questions per level
 * in blocks of 15 quiz numbers and builds one LevelItem per page.
 */
package app.packlist;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meldaria.animequizgame.GameModesActivity;
import com.meldaria.animequizgame.R;

import java.util.ArrayList;

public class LevelListFragment extends Fragment implements DatabaseNames {

    public TextView progressText;
    public ListView levelListView;
    public CoinsManager premiumState;
    /**
     * Null until the first onPause; after that it is passed to every rebuild.
     */
    public Parcelable listState = null;

    @Override
    public void onResume() {
        super.onResume();
        synchronized (this) {
            // showLevels reads the table name from this static field, so it must be set before the
            // call.
            GameUtils.gameTableName = "Anime";
            // The host must be a GameModesActivity; its open database is reused rather than opened
            // here.
            SQLiteDatabase database = ((GameModesActivity) getActivity()).database;
            showLevels(getActivity(), database, premiumState, progressText, levelListView, listState);
        }
    }

    /**
     * Shows the levels of the table in GameUtils.gameTableName. LevelListActivity shares it.
     */
    public static void showLevels(Context context, SQLiteDatabase database, CoinsManager premiumState, TextView progressText, ListView levelListView, Parcelable listState) {
        // This is the total over the whole table; it feeds the header text and every level's
        // unlock count below.
        int guessedQuestions = GameUtils.countGuessed(database, GameUtils.gameTableName);
        int totalQuestions = GameUtils.countRows(database, GameUtils.gameTableName);
        progressText.setText(guessedQuestions + "/" + totalQuestions);
        ArrayList<LevelItem> levelItems = new ArrayList<>();

        int pageCount = GameUtils.getPageCount(database, GameUtils.gameTableName);
        for (int i = 1; i <= pageCount; i++) {
            // Level i covers quiz numbers (i-1)*15+1 through i*15, so level 3 counts guessed rows
            // numbered 31 to 45.
            String sql = "select count(*) " +
                    "from " + GameUtils.gameTableName + " " +
                    "where a_is_guessed = 1 " +
                    "and a_number_in_quiz >= " + ((i - 1) * 15 + 1) + " " +
                    "and a_number_in_quiz <= " + i * 15;
            Cursor countCursor = database.rawQuery(sql, null);
            int guessedInLevel;
            // An empty result counts as zero guessed.
            if (countCursor.moveToFirst()) {
                guessedInLevel = countCursor.getInt(0);
            } else {
                guessedInLevel = 0;
            }
            // Closed inside the loop so each level's cursor is released before the next query
            // runs.
            countCursor.close();

            int totalItemsInLevel = GameUtils.getItemsOnPage(i, database, GameUtils.gameTableName);
            int remainingToUnlock;
            // Custom tables always use the computed unlock count; other tables have it forced to
            // 0, opening every level, only when all levels are unlocked.
            if (GameUtils.isCustomGameTable() || !premiumState.hasAllLevelsUnlocked()) {
                remainingToUnlock = GameUtils.getRemainingItems(i, guessedQuestions);
            } else {
                remainingToUnlock = 0;
            }
            LevelItem item = new LevelItem(i, totalItemsInLevel, guessedInLevel, remainingToUnlock);
            levelItems.add(item);
        }

        LevelListAdapter adapter = new LevelListAdapter(levelItems, context, context.getResources().getIntArray(R.array.level_list_background_colors));
        levelListView.setAdapter(adapter);
        // A failure while restoring the saved state is swallowed, so the list still shows, just
        // without the saved position.
        try {
            if (listState != null) {
                levelListView.onRestoreInstanceState(listState);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_level_list, container, false);
        ImageButton backToMainMenuImageButton = view.findViewById(R.id.backToMainMenuImageButton);
        backToMainMenuImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameUtils.playSound(1, getActivity().getApplicationContext());
                getActivity().finish();
            }
        });
        progressText = view.findViewById(R.id.currentNumberOfGuessedQuestionsTextView);
        levelListView = view.findViewById(R.id.levelListListView);
        // Created here so it exists before onResume passes it to showLevels.
        premiumState = new CoinsManager(getActivity());
        return view;
    }

    @Override
    public void onPause() {
        try {
            // Saved before super.onPause; any exception leaves the previously saved state in
            // place.
            listState = levelListView.onSaveInstanceState();
        } catch (Exception ignored) {
        }
        super.onPause();
    }
}
