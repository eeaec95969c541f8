/*
 * Shows ImageItem slots, each either displaying a remote image or an add-image placeholder, and
 * reports taps with their position through an optional OnEntryClickListener. onBindViewHolder
 * routes to populateItemRows, which picks the branch from isHasImage and imageUrl. The image
 * branch goes through loadImage, which decodes the URL and loads it with Glide. After a load that
 * did not come from the memory cache, it asks RecyclerView to rebind that row.
 */
package co.garvelor.business.ui.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.ImageItem
import co.garvelor.business.databinding.ImageRowBinding
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.net.URLDecoder

class ImageAdapter(private val arrayList: ArrayList<ImageItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setmOnEntryClickListener is called; taps before that are ignored.
     */
    private var mOnEntryClickListener: OnEntryClickListener? = null

    inner class ItemViewHolder(val binding: ImageRowBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            // layoutPosition is the position in the current layout, so it matches the row the user
            // tapped even while adapter updates are pending.
            if (mOnEntryClickListener != null) mOnEntryClickListener?.onEntryClick(
                v,
                layoutPosition
            )
        }

        init {

            binding.root.setOnClickListener(this)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    private fun loadImage(url: String, imageView: ImageView, position: Int) {
        try {
            // URLDecoder.decode throws on a malformed escape such as a lone percent sign, which
            // the catch below logs instead of letting the bind fail.
            val u = URLDecoder.decode(url, "UTF-8")
            val context = imageView.context
            Glide.with(context).load(u).fitCenter()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide carry on with its own failure handling for
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A load from disk or network rebinds the row once; that rebind finds the
                        // image in the memory cache, so this check stops the rebinding from
                        // repeating.
                        if (dataSource != DataSource.MEMORY_CACHE) notifyItemChanged(position)
                        // Returning false lets Glide still set the drawable on the ImageView.
                        return false
                    }
                }).into(imageView)
        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    private fun populateItemRows(viewHolder: ItemViewHolder, position: Int) {
        val imageItem = arrayList[position]
        if (imageItem.isHasImage && imageItem.imageUrl != null) {
            viewHolder.binding.addImageLayout.visibility = View.GONE
            viewHolder.binding.deleteIv.visibility = View.VISIBLE
            loadImage(
                imageItem.imageUrl!!,
                viewHolder.binding.filledIv, position
            )
            viewHolder.binding.deleteIv.visibility = View.GONE

        } else {
            // Clearing filledIv stops a recycled holder from showing the previous row's image.
            viewHolder.binding.filledIv.setImageResource(0)
            viewHolder.binding.addImageLayout.visibility = View.VISIBLE
            // The placeholder is loaded with neither memory nor disk caching, so each bind decodes
            // it afresh.
            Glide.with(viewHolder.binding.root.context)
                .load(R.drawable.ic_add_image)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(viewHolder.binding.captureIv)
            viewHolder.binding.deleteIv.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        populateItemRows(holder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    fun setmOnEntryClickListener(
        mOnEntryClickListener: OnEntryClickListener?
    ) {
        this.mOnEntryClickListener = mOnEntryClickListener
    }

    /**
     * Declared as a fun interface so a lambda can be passed to setmOnEntryClickListener.
     */
    fun interface OnEntryClickListener {
        fun onEntryClick(view: View, position: Int)
    }
}
