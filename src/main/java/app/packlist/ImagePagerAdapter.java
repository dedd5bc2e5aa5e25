package app.packlist;

import com.meldaria.animequizgame.GuessImageByLetterActivity;

public class ImagePagerAdapter extends androidx.fragment.app.g_2 {

    public GuessImageByLetterActivity activity;

    public ImagePagerAdapter(androidx.fragment.app.c_2 fm) {
        super( fm );
    }

    /**
     * The count is read live from activity, which must be assigned before the pager first asks for
     * it.
     */
    @Override
    public int getCount() {
        return activity.questionCount;
    }
}
