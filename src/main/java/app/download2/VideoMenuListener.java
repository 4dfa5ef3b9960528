/*
 * Carries out the popup menu choices for one video file of a VideoListAdapter. Delete removes the
 * file and drops it from the adapter's list. Play opens the VideoPlayer activity with the file's
 * absolute path. Share sends a FileProvider content URI through a chooser.
 */
package app.download2;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import com.lanratix.downloader.trillervideodownloader.R;
import com.lanratix.downloader.ui.VideoPlayer;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class VideoMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final File file;
    public final VideoListAdapter owner;

    public VideoMenuListener(VideoListAdapter videoListAdapter, File file) {
        this.owner = videoListAdapter;
        this.file = file;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        switch (menuItem.getItemId()) {
            case R.id.menuDeleteVideo:
                // The list entry is removed and the adapter refreshed only if the file is really
                // deleted. A failed delete leaves both unchanged.
                if (this.file.delete()) {
                    this.owner.files.remove(this.file);
                    this.owner.notifyDataSetChanged();
                    break;
                }
                break;
            case R.id.menuPlayVideo:
                Intent intent = new Intent(this.owner.context, VideoPlayer.class);
                // The player reads the path from the "VIDEO_FILE_PATH" extra key.
                intent.putExtra("VIDEO_FILE_PATH", this.file.getAbsolutePath());
                this.owner.context.startActivity(intent);
                break;
            case R.id.menuShareVideo:
                VideoListAdapter videoListAdapter = this.owner;
                File file = this.file;

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The adapter's resolver derives the MIME type from the file path.
                shareIntent.setType(videoListAdapter.mimeTypeResolver.getMimeType(file.getAbsolutePath()));
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Video");
                // The authority must match a provider declared for the app, and the file must lie
                // under a path that provider exposes; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(videoListAdapter.mimeTypeResolver.context, "com.lanratix.downloader.trillervideodownloader.provider", file);
                Intrinsics.checkNotNullExpressionValue(uri, "FileProvider.getUriForFi\u2026           file\n        )");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Enjoy the Video");
                videoListAdapter.context.startActivity(Intent.createChooser(shareIntent, "Video"));
                break;
        }
        // Returns false for every item, including the ones it handled.
        return false;
    }
}
