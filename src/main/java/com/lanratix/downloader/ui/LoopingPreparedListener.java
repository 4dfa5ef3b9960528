/*
 * A shared, stateless listener that turns on looping and starts playback once a MediaPlayer is
 * prepared.
 */
package com.lanratix.downloader.ui;

import android.media.MediaPlayer;

public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final LoopingPreparedListener INSTANCE = new LoopingPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer player) {
        player.setLooping(true);
        player.start();
    }
}
