package app.packlist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldaria.animequizgame.QuizFragmentSeveralPictures;
import com.meldaria.animequizgame.R;

import java.io.IOException;
import java.io.InputStream;

// ImageLoader для загрузки изображений при помощи api или ссылок

public class ImageLoader {

	// контекст приложения
	public static Context appContext;

	/**
	 * One loader is shared. It keeps the request queue built from the first context it was given.
	 */
	@SuppressLint("StaticFieldLeak")
	public static ImageLoader instance;

	public RequestQueue requestQueue = null;

	public static Toast errorToast;

	/**
	 * appContext and errorToast are static, so every construction replaces them for all callers.
	 */
	public ImageLoader(Context context) {

		// запоминаем переданный контекст приложения
		appContext = context;

		// создаём очередь запросов к серверу
		this.requestQueue = Volley.newRequestQueue( appContext.getApplicationContext( ) );

		// тост, информирующий о невозможности загрузки изображения с сервера
		errorToast = Toast.makeText(appContext,R.string.an_error_occurred_while_loading_the_image_please_check_your_internet_connection,
				Toast.LENGTH_LONG );
	}

	// загружает изображение аниме с сервера в imageView при помощи Glide
	// пока изображение грузится, виден progressBar, а placeholderView скрыт
	// -- если загрузка удаётся, то progressBar и placeholderView скрываются,
	//    а варианты ответа в pictures (если он задан) становятся активными
	// -- если загрузка не удаётся, то progressBar скрывается, placeholderView показывается,
	//    у floatingActionButton вызывается show() и показывается Toast
	// @param -- id -- id тайтла (он же является id картинки на сервере)
	// @param -- imageSize -- качество изображения, которое надо запросить (например, "w780")
	// @param -- imdbId -- id тайтла из базы данных IMDb; если задан, то отправляется запрос к TMDb
	// @param -- imageView -- виджет, куда загружаем изображение
	// @param -- progressBar -- виджет, сигнализирующий о необходимости подождать
	// @param -- placeholderView -- виджет, показываемый после неудачной загрузки
	// @param -- floatingActionButton -- кнопка, у которой вызывается show() после неудачной загрузки
	// @param -- pictures -- фрагмент с вариантами ответа, которые надо сделать активными после загрузки
	public synchronized void loadImage(String id, @NonNull String imageSize, String imdbId, ImageView imageView,
									   Activity activity, ProgressBar progressBar, @Nullable View placeholderView,
									   FloatingActionButton floatingActionButton, QuizFragmentSeveralPictures pictures) {
		// Clearing the old drawable first means no stale picture is shown while the load runs. It
		// also keeps the image click in ImageQuestionFragment inert until the new image arrives.
		try {
			// на время загрузки убираем устаревшее изображение
			imageView.setImageDrawable( null );
			// до окончания загрузки будем показывать ProgressBar
			if( progressBar != null ) {
				progressBar.setVisibility( View.VISIBLE );
			}
			// на время загрузки скрываем виджет-плейсхолдер
			if( placeholderView != null ) {
				placeholderView.setVisibility( View.GONE );
			}

			// отправляем запрос к TMDb по id тайтла из IMDb
			if( imdbId != null ) {
				try {
					String url = "https://api." + "themoviedb.org/3/find/" +
							imdbId + "?api_key=" + "YOUR_TMDB_API_KEY"
							+ "&external_source=imdb_id";

					// создание запроса для получения ответа от сервера
					StringRequest stringRequest = new StringRequest( Request.Method.GET, url,
							// ответ не обрабатывается
							new Response.Listener< String >( ) {
								@Override
								public void onResponse(String response) {
								}
							} // обработчик отрицательных исходов
							,
							new Response.ErrorListener( ) {
								@Override
								public void onErrorResponse(VolleyError error) {
								}
							}
					);

					// помечаем запрос тегом, чтобы искать его в очереди
					stringRequest.setTag( "TagForTMDBRequest" );
					// добавление запроса в очередь
					requestQueue.add( stringRequest );

				}
				// если при создании запроса произошла ошибка
				catch( Exception ignored ) {
				}
			}

			// получаем ссылку на загружаемое изображение
			String imageUrl = "https" + "://" + "cdn.example"
					+ "/android/images/animequizgame/"
					+ GameUtils.gameTableName
					+ "/"
					+ imageSize
					+"/" + id + ".jpg"
					;

			// For id "42" and size "w780", the URL ends in
			// /animequizgame/<gameTableName>/w780/42.jpg. Glide.with(activity) ties the load to
			// that activity's lifecycle.
			RequestBuilder<Drawable> requestBuilder = Glide
					.with( activity )
					.load( imageUrl );

			// Both callbacks return false, so Glide still does its own handling. On success that
			// means setting the drawable into imageView.
			RequestListener<Drawable> requestListener = new RequestListener<Drawable>( ) {
				@Override
				public boolean onLoadFailed(@Nullable GlideException e, Object model, Target< Drawable> target, boolean isFirstResource) {

					// при неудачной загрузке убираем ProgressBar
					if( progressBar != null ) {
						progressBar.setVisibility( View.GONE );
					}
					// показываем изображение-плейсхолдер
					if( placeholderView != null ) {
						placeholderView.setVisibility( View.VISIBLE );
					}
					if( floatingActionButton != null ) {
						floatingActionButton.show();
					}

					// показываем тост об отсутствии подключения к интернету
					errorToast.cancel();
					// The previous toast is cancelled and a new one is made, so repeated failures
					// show one message instead of queueing several.
					errorToast = Toast.makeText(appContext,
							R.string.an_error_occurred_while_loading_the_image_please_check_your_internet_connection,
							Toast.LENGTH_LONG );
					errorToast.show();

					return false;
				}
				@Override
				public boolean onResourceReady(Drawable resource, Object model, Target< Drawable> target,
								 DataSource dataSource, boolean isFirstResource) {

					// при успешной загрузке убираем ProgressBar
					if( progressBar != null ) {
						progressBar.setVisibility( View.GONE );
					}
					// убираем изображение-плейсхолдер
					if( placeholderView != null ) {
						placeholderView.setVisibility( View.GONE );
					}
					// возвращаем изображения в варианты ответа

					if( pictures != null ) {
						// Answer images are reset to the question.png drawable, numbered 1 to 4.
						// If the asset cannot be opened, they keep their current pictures but are
						// still enabled below.
						AssetManager mngr = pictures.getActivity( ).getAssets( );
						Drawable drawable = null;
						try( InputStream is = mngr.open( "question.png" ) ) {
							drawable = Drawable.createFromStream( is, "question.png" );

							pictures.firstAnswerImage.setImageDrawable( pictures.createAnswerDrawable( drawable, 1, Color.BLACK )
							);
							pictures.secondAnswerImage.setImageDrawable( pictures.createAnswerDrawable( drawable, 2, Color.BLACK )
							);
							pictures.thirdAnswerImage.setImageDrawable( pictures.createAnswerDrawable( drawable, 3, Color.BLACK )
							);
							pictures.fourthAnswerImage.setImageDrawable( pictures.createAnswerDrawable( drawable, 4, Color.BLACK )
							);
						} catch( IOException e ) {
							Log.e( "AnimeQuizGame", "ОШИБКА ЗАГРУЗКИ question.png", e );
						}

						// делаем кнопки работающими
						pictures.firstAnswerImage.setEnabled( true );
						pictures.secondAnswerImage.setEnabled( true );
						pictures.thirdAnswerImage.setEnabled( true );
						pictures.fourthAnswerImage.setEnabled( true );
						// Only rows below pictureRowCount are visited, and only their visible
						// letter buttons are enabled. Hidden buttons keep whatever state they had.
						for( int i = 0; i < pictures.pictureRowCount; i++ ) {
							// ряд кнопок для букв
							LinearLayout linearLayout = pictures.pictureRows[i];
							// пройдём по кнопкам для букв
							for( int i2 = 0; i2 < linearLayout.getChildCount( ); i2++ ) {
								// если эта кнопка видна
								if( linearLayout.getChildAt( i2 ).getVisibility( ) ==
										View.VISIBLE ) {
									// делаем видимые кнопки для букв работающими
									linearLayout.getChildAt( i2 ).setEnabled( true );
								}
							}
						}
					}

					return false;
				}
			};

			// назначаем обработчик событий загрузки
			requestBuilder.listener( requestListener );

			// загружаем изображение
			requestBuilder.into( imageView );
		}
		// если произошла ошибка
		catch( Exception e ){
		}
	}

	/**
	 * Synchronized so two threads cannot both create a loader. The context from the first call
	 * wins and later ones are ignored.
	 */
	public static synchronized ImageLoader getInstance(Context context) {

		if( instance == null ) {
			instance = new ImageLoader(context);
		}
		return instance;
	}

}
