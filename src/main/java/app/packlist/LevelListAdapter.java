/*
 * Binds one level card per LevelItem, keeping a view holder in each row's tag so child views are
 * looked up only once per inflated row. Each bind tints the card by level number and fills in the
 * progress. It then sets either an unlocked state, whose click opens the question list for that
 * level, or a locked state, whose click plays a sound and shakes the card. levelColors and the
 * shake animation are set once in the constructor and shared by every row.
 */
package app.packlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldaria.animequizgame.QuestionListActivity;
import com.meldaria.animequizgame.R;

import java.util.ArrayList;

public class LevelListAdapter extends ArrayAdapter<LevelItem> implements View.OnClickListener {

    // View lookup cache
    public static class LevelViewHolder {
        public LinearLayout cardLayout;
        public ImageView padlockImage;
        public TextView levelNameText;
        public LinearLayout progressLayout;
        public ProgressBar progressBar;
        public TextView percentageText;
        public TextView guessedCountText;
        public TextView lockedText;
    }

    /**
     * Indexed by levelNumber - 1, so it needs at least as many entries as the highest level
     * number.
     */
    public int[] levelColors;
    /**
     * One Animation instance, loaded once and started on whichever locked card is clicked.
     */
    public Animation shakeAnimation;

    public LevelListAdapter(ArrayList<LevelItem> levels, Context context, int[] levelColors) {
        super(context, R.layout.listrow_details_level, levels);
        this.levelColors = levelColors;
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        final LevelItem level = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        LevelViewHolder viewHolder; // view lookup cache stored in tag
        // A recycled row already carries its holder in the tag; only a freshly inflated row looks
        // up its child views.
        if (convertView == null) {
            viewHolder = new LevelViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.listrow_details_level, parent, false);
            viewHolder.cardLayout = convertView.findViewById(R.id.levelCardLinearLayout);
            viewHolder.padlockImage = convertView.findViewById(R.id.padlockLevelImageView);
            viewHolder.levelNameText = convertView.findViewById(R.id.levelNameTextView);
            viewHolder.progressLayout = convertView.findViewById(R.id.progressInLevelLinearLayout);
            viewHolder.progressBar = convertView.findViewById(R.id.numberOfGuessedQuestionsInLevelProgressBar);
            viewHolder.percentageText = convertView.findViewById(R.id.percentageOfGuessedQuestionsInLevelTextView);
            viewHolder.guessedCountText = convertView.findViewById(R.id.numberOfGuessedQuestionsInLevelTextView);
            viewHolder.lockedText = convertView.findViewById(R.id.levelBlockedNowTextView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LevelViewHolder) convertView.getTag();
        }

        // Level 1 takes levelColors[0]; SRC_ATOP tints the background drawable while keeping its
        // shape.
        viewHolder.cardLayout.getBackground().setColorFilter(levelColors[level.levelNumber - 1], PorterDuff.Mode.SRC_ATOP);
        viewHolder.levelNameText.setText(getContext().getString(R.string.level_name) + " " + level.levelNumber);
        viewHolder.progressBar.setMax(level.totalQuestions);
        viewHolder.progressBar.setProgress(level.guessedQuestions);
        // Multiplying before dividing keeps integer precision and then truncates: 7 guessed of 15
        // gives 700 / 15 = 46, shown as "46%".
        viewHolder.percentageText.setText(level.guessedQuestions * 100 / level.totalQuestions + "%");
        viewHolder.guessedCountText.setText(level.guessedQuestions + "/" + level.totalQuestions);
        // A level counts as open only when remainingToUnlock is exactly 0.
        boolean isLevelUnblocked = level.remainingToUnlock == 0;
        if (isLevelUnblocked) {
            viewHolder.progressLayout.setVisibility(View.VISIBLE);
            viewHolder.padlockImage.setVisibility(View.GONE);
            viewHolder.lockedText.setVisibility(View.GONE);
            // Visibilities and the click listener are set on every bind in both branches, because
            // a recycled row may still hold the other state from a different level.
            viewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameUtils.playSound(1, getContext());
                    Intent intent = new Intent(getContext(), QuestionListActivity.class);
                    // The level number travels as the level_number extra to the question list
                    // screen.
                    intent.putExtra("level_number", level.levelNumber);
                    getContext().startActivity(intent);
                }
            });
        } else {
            viewHolder.progressLayout.setVisibility(View.GONE);
            viewHolder.padlockImage.setVisibility(View.VISIBLE);
            viewHolder.lockedText.setVisibility(View.VISIBLE);
            // The locked text is formatted with the number of questions still needed to unlock the
            // level.
            viewHolder.lockedText.setText(getContext().getResources().getString(R.string.level_locked_for_now, level.remainingToUnlock));
            viewHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameUtils.playSound(3, getContext());
                    v.startAnimation(shakeAnimation);
                }
            });
        }

        // Return the completed view to render on screen
        return convertView;
    }
}
