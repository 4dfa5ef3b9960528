/*
 * Backs a RecyclerView that lists File entries, one video_row layout per file, each showing the
 * file name, a Glide-loaded thumbnail and an options button. Callers fill the public files list
 * directly and must notify the adapter themselves, since nothing here signals changes.
 */
package app.download2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.files.MimeTypeResolver
import com.bumptech.glide.Glide
import com.lanratix.downloader.trillervideodownloader.R
import java.io.File

class VideoListAdapter(fragment: Fragment, @JvmField val mimeTypeResolver: MimeTypeResolver) : RecyclerView.Adapter<VideoListAdapter.ViewHolder>() {

    class ViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout) {
        val thumbnail: AppCompatImageView = layout.findViewById(R.id.videoRowImage)
        val nameText: AppCompatTextView = layout.findViewById(R.id.videoName)
        val optionButton: AppCompatImageButton = layout.findViewById(R.id.videoOptionBtn)
    }

    @JvmField val files: MutableList<File> = ArrayList()
    /**
     * Taken once at construction, so the fragment must be attached by then or the !! throws.
     */
    @JvmField val context: Context = fragment.context!!

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = files[position]
        holder.nameText.text = file.name
        Glide.with(context)
            .load(file)
            .into(holder.thumbnail)
        // Each bind sets a new listener that replaces the old one, so a recycled holder acts on
        // the file it now shows.
        holder.optionButton.setOnClickListener(MoreButtonListener(this, file))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.video_row, parent, false) as LinearLayout)
    override fun getItemCount() = files.size
}
