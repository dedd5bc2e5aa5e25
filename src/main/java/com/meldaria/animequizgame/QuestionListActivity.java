/*
 * Shows one level of questions as a list with three items per row, each level covering 15
 * consecutive a_number_in_quiz values. The previous and next buttons move between levels 1 and the
 * table's page count. A move is allowed only if all levels are unlocked for a non-custom table, or
 * if the target level has no remaining items for the current guessed count. loadQuestions rebuilds
 * the list from the database on every resume, level change and press of the reload button. The
 * database opens in onCreate and closes in onDestroy.
 */
package com.meldaria.animequizgame;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import app.packlist.AnimeDatabaseHelper;
import app.packlist.CoinsManager;
import app.packlist.DatabaseNames;
import app.packlist.GameUtils;
import app.packlist.QuestionItem;
import app.packlist.QuestionListAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuestionListActivity extends AppCompatActivity implements DatabaseNames
{
	public TextView levelNumberTextView;
	public ImageButton nextLevelButton;
	public ImageButton previousLevelButton;

	/**
	 * currentLevel comes from the level_number intent extra, defaulting to 1. totalQuestions is
	 * counted once in onCreate.
	 */
	public int currentLevel, totalQuestions;

	public FloatingActionButton reloadImagesButton;
	public ListView questionListView;

	public Animation shakeAnimation;
	public CoinsManager rewardManager;

	public AnimeDatabaseHelper dbHelper;
	public SQLiteDatabase database;

	public OnClickListener levelChangeListener = new OnClickListener()
	{
		public void onClick(View v)
		{
			int newLevel = currentLevel;

			if(v == previousLevelButton)
			{
				newLevel = currentLevel - 1;
			}
			else if(v == nextLevelButton)
			{
				newLevel = currentLevel + 1;
			}

			// The page count is queried on each click, so the upper bound follows the current
			// table's contents.
			if((newLevel >= 1) && newLevel <= GameUtils.getPageCount(database, GameUtils.gameTableName)) // Нельзя перелистнуть за границы.
			{
				// Проверка по монетам или по числу угаданных в предыдущем уровне.
				if((!GameUtils.isCustomGameTable() && rewardManager.hasAllLevelsUnlocked())
						|| GameUtils.getRemainingItems(newLevel, GameUtils.countGuessed(database, GameUtils.gameTableName)) == 0)
				{
					// An accepted move plays one sound and reloads the list. A refused move plays
					// another sound and shakes the pressed button.
					GameUtils.playSound(1, getApplicationContext());

					currentLevel = newLevel;

					loadQuestions();
				}
				else
				{
					GameUtils.playSound(3, getApplicationContext());

					v.startAnimation(shakeAnimation);
				}
			}
			else
			{
				// Clicks past the first or last level are refused the same way.
				GameUtils.playSound(3, getApplicationContext());

				v.startAnimation(shakeAnimation);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Настройка полноэкранного режима.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().requestFeature (Window.FEATURE_ACTION_BAR);
		
		try
		{
			getSupportActionBar().hide();
		}
		catch(Exception e)
		{
			
		}
		
		setContentView(R.layout.activity_question_list);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// This helper is closed in onDestroy; the database stays open while the activity lives.
		dbHelper = new AnimeDatabaseHelper(this, "anime8.db");
		database = dbHelper.getDatabase();
		
		final ImageButton backToLevelListButton = findViewById(R.id.backToLevelListImageButton); // Кнопка вернуться к списку уровней.
		backToLevelListButton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				GameUtils.playSound(1, getApplicationContext());
				
				finish();
			}
		});
		
		levelNumberTextView = findViewById(R.id.levelNumberTextView);
		
		previousLevelButton = findViewById(R.id.previousLevelImageButton);
		previousLevelButton.setOnClickListener(levelChangeListener);
		
		nextLevelButton = findViewById(R.id.nextLevelImageButton);
		nextLevelButton.setOnClickListener(levelChangeListener);
		
		questionListView = findViewById(R.id.questionListListView);

		reloadImagesButton = findViewById(R.id.reloadImagesInQuestionListFloatingActionButton); // Кнопка принудительно перезагрузить все изображения в списке вопросов.
		reloadImagesButton.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				GameUtils.playSound(1, getApplicationContext());

				// The button is hidden when pressed. loadQuestions passes it to the new adapter
				// along with the rows.
				reloadImagesButton.hide(); // Скрыть плавающую кнопку после нажатия.
				
				loadQuestions(); // Загрузить вопросы.
			}
		});
		
		currentLevel = getIntent().getIntExtra("level_number", 1);
		
		shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
		
		// Used in loadQuestions as the highest item number that can be shown.
		totalQuestions = GameUtils.countRows(database, GameUtils.gameTableName);

		// This manager is used only for the hasAllLevelsUnlocked check when changing level.
		rewardManager = new CoinsManager(this);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		try
		{
			dbHelper.close();
		}
		catch(Exception e)
		{
			
		}
	}

	// Процедура обновления списка объектов.
	public final void loadQuestions()
	{
		levelNumberTextView.setText(getString(R.string.level_name) + " " + currentLevel);

		List<QuestionItem[]> questionsList = new ArrayList<QuestionItem[]>();

		// Число строк по три объекта, неполная строка тоже выводится.
		double rowsOnPage = GameUtils.getItemsOnPage(currentLevel, database, GameUtils.gameTableName) / 3.0;
		
		for(int i = 0; i < rowsOnPage; i ++)
		{
				QuestionItem[] threeItems = new QuestionItem[3];
			
			for(int j = 0; j < 3; j++)
			{
			    // Each level starts 15 numbers after the previous one. For level 2, row 1, column
			    // 2: 15 + 1 + 3 + 2 = 21.
			    int itemNumber = (currentLevel - 1) * 15 + 1 + i * 3 + j;
			    
			    // Slots past the last question stay null, and the adapter receives the null
			    // entries.
			    if(itemNumber <= totalQuestions) // Вывод только оставшихся объектов, если они меньше 15.
			    {
					// Загрузка информации о вопросе.
					Cursor cursor = database.rawQuery("select a_id, a_is_guessed from " + GameUtils.gameTableName + " where a_number_in_quiz = " + itemNumber, null);
					cursor.moveToFirst();
					
					int id = cursor.getInt(0);
					boolean guessed;
					
					// Проверить угадан ли вопрос.
					if(cursor.getInt(1) == 1)
					{
						guessed = true;
					}
					else
					{
						guessed = false;
					}
					
					cursor.close();
					
					threeItems[j] = new QuestionItem(id, itemNumber, guessed);
			    }
			    else
			    {
			        threeItems[j] = null;
			    }
			}
			
			questionsList.add(threeItems);
		}
		
		// A new adapter replaces the previous one on every call.
		questionListView.setAdapter(new QuestionListAdapter(questionsList, this, this, reloadImagesButton));
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Загрузка вопросов при открытии активити.
		loadQuestions();
	}
}
