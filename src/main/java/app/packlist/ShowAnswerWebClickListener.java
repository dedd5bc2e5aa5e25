/*
 * Opens a web page about the current question's answer. After a click sound, it queries the game
 * table for the row whose a_number_in_quiz equals the activity's question number, reading the URL
 * and the answer name in the question language. Both values are trimmed and passed to
 * WebViewActivity as the web_address and right_answer extras.
 */
package app.packlist;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.meldaria.animequizgame.GuessImageByLetterActivity;
import com.meldaria.animequizgame.WebViewActivity;

public class ShowAnswerWebClickListener implements View.OnClickListener {
    public final GuessImageByLetterActivity activity;

    public ShowAnswerWebClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GameUtils.playSound(1, activity.getApplicationContext());
        SQLiteDatabase database = activity.database;

        // The answer column name is formed by appending the question language to a_name_, so each
        // supported language needs its own column in the game table.
        StringBuilder builder = new StringBuilder("select a_url, a_name_");
        builder.append(GameUtils.getQuestionsLanguage(activity.getApplicationContext()));
        builder.append(" from ")
                .append(GameUtils.gameTableName)
                .append(" where ").append("a_number_in_quiz")
                .append(" = ").append(activity.questionNumber);

        Cursor cursor = database.rawQuery(builder.toString(), null);
        // Only the first matching row is read, and column 0 is the URL while column 1 is the
        // answer name, matching the select order.
        cursor.moveToFirst();
        String url = cursor.getString(0).trim();
        String rightAnswer = cursor.getString(1).trim();
        cursor.close();

        Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra("web_address", url);
        intent.putExtra("right_answer", rightAnswer);
        this.activity.startActivity(intent);
    }
}
