/*
 * Copies each new file list from the LiveData into VideoListAdapter's files and redraws the whole
 * list.
 */
package app.download2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.lifecycle.Observer;

public final class VideoListObserver<T> implements Observer<Object> {
    public final VideoListAdapter adapter;

    @Override
    public void onChanged(Object o) {
        // The value is cast to List; a null value would throw at the toString call below.
        List list = (List) o;
        String logMessage = list.toString();
        Timber.d(logMessage);
        VideoListAdapter videoListAdapter = this.adapter;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Clearing before addAll replaces the contents rather than appending, and the adapter
        // keeps its own list object.
        videoListAdapter.files.clear();
        videoListAdapter.files.addAll(list);
        // Tell the list that its data changed.
        videoListAdapter.notifyDataSetChanged();
    }

    public VideoListObserver(VideoListAdapter videoListAdapter) {
        this.adapter = videoListAdapter;
    }
}
