/*
 * Shows questions in rows of up to three thumbnails, each row one QuestionItem array. getView
 * builds a fresh row and hides every image and check mark. Then, for each non-null item, it loads
 * the image through ImageLoader, greys out unguessed questions with a shared zero-saturation
 * filter and shows a check mark on guessed ones. Clicking a thumbnail starts
 * GuessImageByLetterActivity with the question number stored in that image's tag.
 */
package app.packlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldaria.animequizgame.GuessImageByLetterActivity;
import com.meldaria.animequizgame.R;

import java.util.List;

/**
 * Each adapter item is one row: array indices 0, 1 and 2 fill the first, second and third slot,
 * and a null entry leaves its slot hidden.
 */
public class QuestionListAdapter extends ArrayAdapter<QuestionItem[]>
                                 implements View.OnClickListener {

    public Activity activity;

    /**
     * Passed to ImageLoader with each image load; the adapter does nothing else with it.
     */
    public FloatingActionButton fab;

    /**
     * Built once in the constructor and shared by all rows, so the filter is not recreated for
     * each image.
     */
    public ColorMatrix grayscaleMatrix;

    public ColorMatrixColorFilter grayscaleFilter;

    public QuestionListAdapter(List<QuestionItem[]> data, Context c, Activity activity, FloatingActionButton fab){

        super(c, R.layout.listrow_details_questions, data);
        this.activity = activity;
        this.fab = fab;

        grayscaleMatrix = new ColorMatrix();
        // A saturation of 0 removes all colour, leaving only grey levels.
        grayscaleMatrix.setSaturation(0);
        grayscaleFilter = new ColorMatrixColorFilter(grayscaleMatrix);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        // The array for this row, which may hold nulls for empty slots.
        QuestionItem[] item = getItem(position);

        QuestionRowHolder questionRowHolder;


        // A new row is inflated on every call and convertView is not reused, so every row starts
        // from the layout's default state.
        questionRowHolder = new QuestionRowHolder();
        convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.listrow_details_questions, parent, false);

        questionRowHolder.questionImage1 = convertView.findViewById(R.id.question1InListRowDetailsImageView);

        questionRowHolder.questionImage2 = convertView.findViewById(R.id.question2InListRowDetailsImageView);

        questionRowHolder.questionImage3 = convertView.findViewById(R.id.question3InListRowDetailsImageView);


        questionRowHolder.checkImage1 = convertView.findViewById(R.id.checkImage1InListRowDetailsImageView);


        questionRowHolder.checkImage2 = convertView.findViewById(R.id.checkImage2InListRowDetailsImageView);


        questionRowHolder.checkImage3 = convertView.findViewById(R.id.checkImage3InListRowDetailsImageView);

        questionRowHolder.loadingProgressBar1 = convertView.findViewById(R.id.processLoadingImage1InListRowDetailsProgressBar);

        questionRowHolder.loadingProgressBar2 = convertView.findViewById(R.id.processLoadingImage2InListRowDetailsProgressBar);

        questionRowHolder.loadingProgressBar3 = convertView.findViewById(R.id.processLoadingImage3InListRowDetailsProgressBar);

        questionRowHolder.loadingFailedImage1 = convertView.findViewById(R.id.loadingFailedImage1InListRowDetailsImageView);

        questionRowHolder.loadingFailedImage2 = convertView.findViewById(R.id.loadingFailedImage2InListRowDetailsImageView);

        questionRowHolder.loadingFailedImage3 = convertView.findViewById(R.id.loadingFailedImage3InListRowDetailsImageView);



        convertView.setTag(questionRowHolder);

        // Images and check marks start hidden, so empty slots show nothing and unguessed questions
        // get no check mark.
        questionRowHolder.questionImage1.setVisibility(View.GONE);
        questionRowHolder.questionImage2.setVisibility(View.GONE);
        questionRowHolder.questionImage3.setVisibility(View.GONE);
        questionRowHolder.checkImage1.setVisibility(View.GONE);

        questionRowHolder.checkImage2.setVisibility(View.GONE);

        questionRowHolder.checkImage3.setVisibility(View.GONE);

        for (int i=0;i<item.length;i++) {

            if (item[i]!=null) {

                ImageView questionImageView;
                ImageView checkImageView;
                ProgressBar progressBar;
                ImageView loadingFailedImageView;

                // Only indices 0 to 2 have slots in the row.
                switch (i) {
                    case 0:
                        questionImageView = questionRowHolder.questionImage1;
                        checkImageView = questionRowHolder.checkImage1;
                        progressBar = questionRowHolder.loadingProgressBar1;
                        loadingFailedImageView = questionRowHolder.loadingFailedImage1;
                        break;
                    case 1:
                        questionImageView = questionRowHolder.questionImage2;
                        checkImageView = questionRowHolder.checkImage2;
                        progressBar = questionRowHolder.loadingProgressBar2;
                        loadingFailedImageView = questionRowHolder.loadingFailedImage2;
                        break;
                    case 2:
                        questionImageView = questionRowHolder.questionImage3;
                        checkImageView = questionRowHolder.checkImage3;
                        progressBar = questionRowHolder.loadingProgressBar3;
                        loadingFailedImageView = questionRowHolder.loadingFailedImage3;
                        break;
                    default:
                        questionImageView = null;
                        checkImageView = null;
                        progressBar = null;
                        loadingFailedImageView = null;
                }

                questionImageView.setVisibility(View.VISIBLE);

                // The image id is passed as a string, together with this slot's image view,
                // progress bar and failure image.
                ImageLoader.getInstance(activity.getApplicationContext()).loadImage(String.valueOf(item[i].imageId), "w300", null, questionImageView, activity,
                        progressBar, loadingFailedImageView, fab, null);

                // An unguessed question gets the grey filter and no check mark. A guessed one has
                // any filter cleared and its check mark shown.
                if (item[i].guessed == false){
                    questionImageView.setColorFilter(grayscaleFilter);

                }else{
                    questionImageView.clearColorFilter();
                    checkImageView.setVisibility(View.VISIBLE);
                }

                // The question number is stored on the view so the click listener can read it back
                // from the clicked view. It is sent as a string extra named question_number.
                questionImageView.setTag(item[i].questionNumber);

                questionImageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        GameUtils.playSound(1, getContext());
                        Intent toGuessImageByLetterIntent = new Intent(getContext(), GuessImageByLetterActivity.class);
                        toGuessImageByLetterIntent.putExtra("question_number", v.getTag().toString());
                        getContext().startActivity(toGuessImageByLetterIntent);
                    }
                });

            }
        }


        return convertView;
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Holds the twelve views of one row: three sets of image, check mark, progress bar and failure
     * image, one set per slot.
     */
    public class QuestionRowHolder{

        public ImageView questionImage1;
        public ImageView questionImage2;
        public ImageView questionImage3;
        public ImageView checkImage1;
        public ImageView checkImage2;
        public ImageView checkImage3;
        public ProgressBar loadingProgressBar1;
        public ProgressBar loadingProgressBar2;
        public ProgressBar loadingProgressBar3;
        public ImageView loadingFailedImage1;
        public ImageView loadingFailedImage2;
        public ImageView loadingFailedImage3;
    }
}
