/*
 * Shows one image full-screen in a zoomable PhotoView, looked up by the id passed as the "a_id"
 * intent extra and requested at size "w1280" through ImageLoader.getInstance. The same loadImage
 * call runs once at the end of onCreate and again whenever the retry layout is tapped, each time
 * handing the loader the progress bar and retry layout. The back button plays a sound and closes
 * the activity.
 */
package com.meldaria.animequizgame;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.appcompat.app.AppCompatActivity;

import app.packlist.DatabaseNames;
import app.packlist.GameUtils;
import app.packlist.ImageLoader;

public class ScaledImageViewer extends AppCompatActivity implements DatabaseNames {

    public PhotoView photoView;
    public String imageId;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws; that is why
        // these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        // getSupportActionBar() can return null, and the catch swallows the resulting exception so
        // the screen still opens without an action bar.
        try {
            getSupportActionBar().hide();
        } catch (final Exception ignored) {
        }

        setContentView(R.layout.activity_scaled_image_viewer);

        final ImageButton backFromScaledImageViewerImageButton = findViewById(R.id.backFromScaledImageViewerImageButton);
        backFromScaledImageViewerImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                GameUtils.playSound(1, getApplicationContext());
                finish();
            }
        });

        // Stored in a field because the retry listener reads it again later; it is null if the
        // intent has no "a_id" extra.
        imageId = getIntent().getStringExtra("a_id");
        photoView = findViewById(R.id.scalingPhotoView);
        final ProgressBar progressBar = findViewById(R.id.processLoadingImageScalingProgressBar);
        final LinearLayout retryLayout = findViewById(R.id.retryLoadImageScalingLinearLayout);
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                GameUtils.playSound(1, getApplicationContext());
                // Hides the retry layout and then repeats the initial load. ScaledImageViewer.this
                // is needed because a bare this here would be the click listener.
                retryLayout.setVisibility(View.GONE);
                ImageLoader.getInstance(getApplicationContext()).loadImage(imageId, "w1280", null, photoView, ScaledImageViewer.this, progressBar, retryLayout, null, null);
            }
        });

        ImageLoader.getInstance(getApplicationContext()).loadImage(imageId, "w1280", null, photoView, this, progressBar, retryLayout, null, null);
    }
}
