package com.meldaria.animequizgame;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.packlist.GameUtils;
import app.packlist.ImageLoader;

/**
 * The several-pictures quiz. Each question shows a title (in the questions language) above two or
 * four pictures, in pictureRowCount rows of two: one is that title's picture, the others belong to
 * other titles of the table. Each picture carries its number 1-4 (its answer image). The player
 * taps the picture he thinks is the title's; the cells stay disabled until a picture has arrived.
 * After the answer the right number turns green and a wrong pick's number red, and the next
 * question follows.
 */
public class QuizFragmentSeveralPictures extends QuizFragment
{
	/**
	 * Root view; MainActivitySeveralPictures copies its size into contentWidth and contentHeight
	 * once the window has focus (until then they are 0).
	 */
	public View contentView;
	public int contentWidth;
	public int contentHeight;

	public TextView questionNumberTextView;
	public TextView titleTextView;

	/**
	 * Rows of two pictures each; only the first pictureRowCount rows are shown.
	 */
	public LinearLayout[] pictureRows = new LinearLayout[2];
	public int pictureRowCount;
	/**
	 * The answer buttons: each cell holds a picture and its numbered answer image.
	 */
	public View[] pictureCells = new View[4];
	public ImageView[] answerImages = new ImageView[4];
	public ImageView firstAnswerImage;
	public ImageView secondAnswerImage;
	public ImageView thirdAnswerImage;
	public ImageView fourthAnswerImage;

	/**
	 * a_id of the picture in each cell, and the cell holding the right one.
	 */
	public String[] pictureIds = new String[4];
	public int rightCell;
	public Random random = new Random();
	/**
	 * assets/question.png, the base of the numbered answer images.
	 */
	public Drawable questionDrawable;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		contentView = inflater.inflate(R.layout.fragment_quiz_several_pictures, container, false);

		questionNumberTextView = contentView.findViewById(R.id.questionNumberTextView);
		titleTextView = contentView.findViewById(R.id.titleToGuessTextView);
		pictureRows[0] = contentView.findViewById(R.id.firstPictureRowLinearLayout);
		pictureRows[1] = contentView.findViewById(R.id.secondPictureRowLinearLayout);

		int[] cellIds = {R.id.firstPictureCell, R.id.secondPictureCell, R.id.thirdPictureCell, R.id.fourthPictureCell};
		for(int i = 0; i < 4; i++)
		{
			final int cell = i;
			pictureCells[i] = contentView.findViewById(cellIds[i]);
			answerImages[i] = pictureCells[i].findViewById(R.id.answerImageView);

			pictureCells[i].setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					checkAnswer(cell);
				}
			});

			// Shown by ImageLoader when the picture could not be loaded.
			pictureCells[i].findViewById(R.id.retryPictureLinearLayout).setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					GameUtils.playSound(1, getActivity().getApplicationContext());
					loadPicture(cell);
				}
			});
		}
		// Named aliases for the same four answer views.
		firstAnswerImage = answerImages[0];
		secondAnswerImage = answerImages[1];
		thirdAnswerImage = answerImages[2];
		fourthAnswerImage = answerImages[3];

		// Read once per view creation and reused for every numbered answer image.
		try(InputStream is = getActivity().getAssets().open("question.png"))
		{
			questionDrawable = Drawable.createFromStream(is, "question.png");
		}
		catch(IOException e)
		{
		}

		return contentView;
	}

	/**
	 * "1" shows one row of pictures (two choices), "2" two rows (four choices).
	 */
	public void updateNumberOfChoices(SharedPreferences prefs)
	{
		// Stored as a string; the rows past the count are gone, not just hidden, so the shown rows
		// share the space.
		pictureRowCount = Integer.parseInt(prefs.getString("pref_numberOfChoices", "2"));

		for(int i = 0; i < pictureRows.length; i++)
			pictureRows[i].setVisibility(i < pictureRowCount ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showQuestion()
	{
		String[] title = titles.get(questionIndex);

		questionNumberTextView.setText(getString(R.string.question_x_of_y, questionIndex + 1, numberOfQuestions));
		titleTextView.setText(title[1]);

		// The other pictures come from the other titles of the table, in random order.
		List<String[]> otherTitles = new ArrayList<String[]>(titles);
		// String[] uses identity equality, so this removes exactly the asked title's entry.
		otherTitles.remove(title);
		Collections.shuffle(otherTitles);

		// The right cell is uniform over the shown cells: 0-1 for one row, 0-3 for two.
		rightCell = random.nextInt(2 * pictureRowCount);
		for(int i = 0; i < 2 * pictureRowCount; i++)
		{
			// Using the cell index keeps the wrong picks distinct; indices up to 2 *
			// pictureRowCount - 1 are read from otherTitles.
			pictureIds[i] = i == rightCell ? title[0] : otherTitles.get(i)[0];
			// ImageLoader enables the cells again once a picture has arrived.
			pictureCells[i].setEnabled(false);
			loadPicture(i);
		}
	}

	public void loadPicture(int cell)
	{
		// A picture fills its cell, half the content width by a row's share of its height. Small
		// cells get the small images; while the size is still unknown (0), the large ones.
		String imageSize = contentWidth == 0 || Math.max(contentWidth / 2, contentHeight / pictureRowCount) > 300 ? "w780" : "w300";

		ImageLoader.getInstance(getActivity().getApplicationContext()).loadImage(pictureIds[cell], imageSize, null,
				pictureCells[cell].findViewById(R.id.pictureImageView), getActivity(),
				pictureCells[cell].findViewById(R.id.pictureProgressBar),
				pictureCells[cell].findViewById(R.id.retryPictureLinearLayout), null, this);
	}

	public void checkAnswer(int cell)
	{
		// One answer per question: a picture arriving after the answer enables the cells again.
		if(totalGuesses > questionIndex)
			return;

		// The right number always turns green, so a wrong pick shows both. Two pictures score 2
		// points, four score 4.
		answerImages[rightCell].setImageDrawable(createAnswerDrawable(questionDrawable, rightCell + 1, getResources().getColor(R.color.correct_answer)));
		if(cell != rightCell)
			answerImages[cell].setImageDrawable(createAnswerDrawable(questionDrawable, cell + 1, Color.RED));

		// Harder questions (more pictures) score more in the competitive variant.
		answer(cell == rightCell, 2 * pictureRowCount);
	}

	/**
	 * The numbered answer image: the given picture with the number drawn in its middle in the
	 * given colour.
	 */
	public Drawable createAnswerDrawable(Drawable drawable, int number, int color)
	{
		// The bitmap takes the drawable's intrinsic size; the drawable is stretched to fill it.
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		drawable.draw(canvas);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setTextAlign(Paint.Align.CENTER);
		// The digit is 60% of the image height, e.g. 60 px on a 100 px image.
		paint.setTextSize(bitmap.getHeight() * 0.6f);
		// ascent is negative, so this baseline centres the digit's ascent-to-descent span
		// vertically.
		canvas.drawText(String.valueOf(number), bitmap.getWidth() / 2f, (bitmap.getHeight() - paint.ascent() - paint.descent()) / 2f, paint);

		return new BitmapDrawable(getResources(), bitmap);
	}
}
