/*
 * Shows unit images as thumbnails, each with a star marking whether it is the main image. Row taps
 * reach OnEntryClickListener with the row's layout position. Binding picks the star icon from
 * isIsMain and loads the URL-decoded thumb with Glide. A finished load that did not come from the
 * memory cache calls notifyItemChanged for that row, so it binds again. Load errors are logged and
 * the image view is cleared.
 */
package co.garvelor.business.ui.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.UnitImagesCropedModel
import co.garvelor.business.databinding.ChooseMainImageItemBinding
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.net.URLDecoder

class ChooseMainImageAdapter(private val arrayList: ArrayList<UnitImagesCropedModel.Image>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setmOnEntryClickListener is called; taps before then are ignored.
     */
    private var mOnEntryClickListener: OnEntryClickListener? = null

    fun interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
    }

    override fun getItemCount(): Int = arrayList.size

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChooseMainImageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        populateItemRows(holder as ItemViewHolder, position)
    }

    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        val singleModel = arrayList[position]
        // Both branches set an icon, so a recycled row never keeps the other row's star; deleteIv
        // is always made visible.
        if (!singleModel.isIsMain) {
            holder.binding.deleteIv.setImageResource(R.drawable.ic_star_no)
        } else {
            holder.binding.deleteIv.setImageResource(R.drawable.ic_star)
        }
        holder.binding.deleteIv.visibility = View.VISIBLE

        // loadImage catches its own errors; this outer catch covers anything else from the call
        // and leaves the row as bound so far.
        try {
            loadImage(singleModel.thumb, holder.binding.filledIv, position)
        } catch (e: Exception) {
            // Rows whose image can't be loaded are left as they are
        }

    }

    /**
     * pos is the bind-time position, captured by the listener and used later for
     * notifyItemChanged.
     */
    private fun loadImage(url: String, imageView: ImageView, pos: Int) {
        try {
            // The thumb is URL-decoded as UTF-8 before loading, which also turns '+' into a space.
            // A malformed escape throws, is logged below and clears the view.
            val decodedPath: String = URLDecoder.decode(url, "UTF-8")

            Glide
                .with(imageView.context).load(decodedPath)
                .fitCenter().listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide's normal path for the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Memory-cache results skip the re-bind, so notifyItemChanged only follows
                        // loads that came from disk or the network.
                        if (dataSource != DataSource.MEMORY_CACHE) {
                            notifyItemChanged(pos)
                        }
                        // Returning false lets Glide put the drawable into the image view itself.
                        return false
                    }
                })
                .into(imageView)
        } catch (e: Exception) {
            GLog.e(e)
            // Clearing cancels any pending request for the view and empties it, so a recycled row
            // does not show an earlier image.
            Glide.with(imageView.context).clear(imageView)
        }
    }

    inner class ItemViewHolder(val binding: ChooseMainImageItemBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            // The whole row root is the tap target; onClick sends layoutPosition as read at tap
            // time.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) {
                mOnEntryClickListener?.onEntryClick(v, layoutPosition)
            }
        }
    }
}
