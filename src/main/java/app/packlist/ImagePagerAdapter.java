/*
 * Gives the question pager one ImageQuestionFragment per page, reading each page's anime id and
 * optional IMDb id from the activity's database. The page count is read from
 * activity.questionCount, so the public activity field must be set before the pager asks the
 * adapter for anything.
 */
package app.packlist;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meldaria.animequizgame.GuessImageByLetterActivity;

public class ImagePagerAdapter extends FragmentPagerAdapter {

    public GuessImageByLetterActivity activity;

    public ImagePagerAdapter(FragmentManager fm) {
        super( fm );
    }

    @Override
    public int getCount() {
        return activity.questionCount;
    }

    /**
     * The page's question is number (level - 1) * 15 + position + 1 of the current table. Only
     * tables with an imdb_id column give one; the others give null.
     */
    @Override
    public Fragment getItem(int position) {
        // Worked example: if getPageForItem returns 2 and position is 3, the bound value is (2 -
        // 1) * 15 + 3 + 1 = 19. Only this number is passed as a query parameter; the table name is
        // joined into the SQL text.
        Cursor cursor = activity.database.rawQuery("select * from " + GameUtils.gameTableName + " where a_number_in_quiz = ?",
                new String[]{String.valueOf((GameUtils.getPageForItem(activity.questionNumber) - 1) * 15 + position + 1)});
        cursor.moveToFirst();
        Bundle arguments = new Bundle();
        arguments.putString("a_id", cursor.getString(cursor.getColumnIndex("a_id")));
        // getColumnIndex returns -1 when the column is absent, so the fragment gets a null imdb_id
        // and ImageLoader then sends no TMDb request.
        int imdbIdColumn = cursor.getColumnIndex("imdb_id");
        arguments.putString("imdb_id", imdbIdColumn == -1 ? null : cursor.getString(imdbIdColumn));
        // The values are copied into the Bundle before closing, so the fragment keeps no link to
        // the cursor.
        cursor.close();

        ImageQuestionFragment fragment = new ImageQuestionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
