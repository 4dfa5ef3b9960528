/*
 * Plays a video whose path arrives in the VIDEO_FILE_PATH extra, parsed as a URI, in a VideoView
 * with a PlayerController attached and anchored to it, and loops it once prepared.
 */
package com.lanratix.downloader.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.download2.PlayerController;

import kotlin.LazyKt;

import com.lanratix.downloader.trillervideodownloader.R;

import kotlin.Lazy;
import timber.log.Timber;

public final class VideoPlayer extends AppCompatActivity {

    /**
     * Lazy, so the controller is built on its first use in onCreate.
     */
    public final Lazy<PlayerController> mediaController = LazyKt.lazy(() -> new PlayerController(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated layout uses
        // it.
        setTheme(R.style.NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        String videoFilePath = getIntent().getStringExtra("VIDEO_FILE_PATH");
        // A missing extra throws, so any caller must pass the path.
        if (videoFilePath == null) {
            throw new NullPointerException();
        }
        Timber.d("file path " + videoFilePath);
        Uri file = Uri.parse(videoFilePath);

        VideoView videoPlayer = findViewById(R.id.videoPlayer);
        videoPlayer.setVideoURI(file);
        videoPlayer.setMediaController(mediaController.getValue());
        mediaController.getValue().setAnchorView(videoPlayer);
        videoPlayer.setOnPreparedListener(LoopingPreparedListener.INSTANCE);
    }
}
