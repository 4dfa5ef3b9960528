/*
 * Opens the video_more popup menu anchored on the tapped view. Its item clicks go to a
 * VideoMenuListener for the same adapter and file, so the chosen action applies to the file this
 * listener was created with.
 */
package app.download2;

import android.view.View;
import android.widget.PopupMenu;

import com.lanratix.downloader.trillervideodownloader.R;

import java.io.File;

public final class MoreButtonListener implements View.OnClickListener {
    public final File file;
    public final VideoListAdapter owner;

    public MoreButtonListener(VideoListAdapter videoListAdapter, File file) {
        this.owner = videoListAdapter;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        VideoListAdapter videoListAdapter = this.owner;
        File file = this.file;

        PopupMenu popupMenu = new PopupMenu(videoListAdapter.context, view);
        popupMenu.getMenuInflater().inflate(R.menu.video_more, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new VideoMenuListener(videoListAdapter, file));
        popupMenu.show();
    }
}
