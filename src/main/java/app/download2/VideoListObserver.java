package app.download2;

import java.util.List;

/**
 * Each emission replaces the adapter's whole list and redraws every row. A null list throws at
 * toString().
 */
public final class VideoListObserver<T> implements d.o.n {
    public final VideoListAdapter adapter;

    @Override
    public void a(Object o) {
        List list = (List) o;
        String logMessage = list.toString();
        Object[] objArr = new Object[0];
        k.a.a.d.a(logMessage, objArr);
        VideoListAdapter videoListAdapter = this.adapter;
        g.t.b.g_2.b(list, "it");
        videoListAdapter.files.clear();
        videoListAdapter.files.addAll(list);
        // Tell the list that its data changed.
        videoListAdapter.notifyDataSetChanged();
    }

    public VideoListObserver(VideoListAdapter videoListAdapter) {
        this.adapter = videoListAdapter;
    }
}
