package app.packlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meldaria.animequizgame.R;
import com.meldaria.animequizgame.ScaledImageViewer;

// экран, когда игроку надо угадать, какое это аниме по изображению
public class ImageQuestionFragment extends Fragment {

	// id аниме
	public String animeId;
	// id тайтла из интернет базы IMDb
	public String imdbId;

	/**
	 * A missing bundle gives both ids as empty strings, but a missing key gives null from
	 * getString. loadImage skips its IMDb lookup only when imdbId is null, so an empty string
	 * still sends it.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );

		// получаем id аниме
		animeId = getArguments( ) != null ? getArguments( ).getString( "a_id" ) : "";

		// получаем id тайтла из интернет базы IMDb
		imdbId = getArguments( ) != null ? getArguments( ).getString( "imdb_id" ) : "";
	}

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		// получаем внешний вид фрагмента
		View view = inflater.inflate( R.layout.fragment_question_image, container, false );

		// находим виджет, показывающий изображение аниме
		final ImageView imageView = view.findViewById( R.id.imageForGuessingImageView );

		// открываем изображение в альбоме
		imageView.setOnClickListener( new View.OnClickListener( ) {
			// Clicks before the image loads do nothing. loadImage clears the drawable when it
			// starts, so getDrawable stays null until Glide delivers the new image.
			public void onClick(View v) {

				// открываем изображение, только если оно уже загружено
				if( imageView.getDrawable( ) != null ) {
					// проиграем звук
					GameUtils.playSound( 1, getActivity( ).getApplicationContext( ) );

					// отображаем изображение аниме
					Intent showActivity = new Intent( getActivity( ),
							ScaledImageViewer.class );
					// передаём id аниме
					showActivity.putExtra( "a_id", animeId );
					// показываем изображение аниме
					startActivity( showActivity );
				}
			}
		} );

		// виджет во время загрузки сигнализирует о необходимости подождать
		final ProgressBar progressBar = view.findViewById( R.id.processLoadingImageForGuessingProgressBar );
		// виджет, который показывается после неудачи с попыткой загрузки изображения
		final LinearLayout layout = view.findViewById( R.id.retryLoadImageForGuessingLinearLayout );
		// заставим загрузить изображение в случае нажатия на виджет
		layout.setOnClickListener( new View.OnClickListener( ) {
			// Retry runs the same load as the first attempt. If that load fails again, loadImage
			// shows this layout once more.
			public void onClick(View v) {
				GameUtils.playSound( 1, getActivity( ).getApplicationContext( ) );

				// убираем на время загрузки изображения виджет
				layout.setVisibility( View.GONE );

				// принудительно перезагружаем изображение
				ImageLoader.getInstance( getActivity( ).getApplicationContext( ) ).loadImage( animeId,
						"w780",
						imdbId, imageView, getActivity( ), progressBar, layout, null, null );
			}
		} );

		// загружаем изображение аниме с сервера
		ImageLoader.getInstance( getActivity( ).getApplicationContext( ) ).loadImage( animeId,
				"w780",
				imdbId, imageView, getActivity( ), progressBar, layout, null, null );

		return view;
	}

}
