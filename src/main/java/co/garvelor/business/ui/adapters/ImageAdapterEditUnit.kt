/*
 * Shows GetDataUser.Photo entries as tiles, each either an empty add-photo frame or a loaded image
 * with blurBlack shown, plus badges for main, under-request and rejected photos. Taps on a tile
 * and on its delete icon reach the same onClick. That method tells them apart by view id and
 * forwards the layout position to the matching OnEntryClickListener method. Each visibility that
 * populateItemRows touches is set in both branches, so recycled holders keep no badge or frame
 * from an earlier row.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.databinding.ImageRowEditUnitBinding
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import java.net.URLDecoder

class ImageAdapterEditUnit(var context: Context, private val arrayList: ArrayList<GetDataUser.Photo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mOnEntryClickListener: OnEntryClickListener? = null

    inner class ItemViewHolder(val binding: ImageRowEditUnitBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) {
                when (v.id) {
                    // The root and deleteIv share this listener, so the view id decides the
                    // callback; any view other than delete_iv counts as an entry tap.
                    R.id.delete_iv -> mOnEntryClickListener?.onDeleteClick(v, layoutPosition)
                    else -> mOnEntryClickListener?.onEntryClick(v, layoutPosition)
                }
            }
        }

        init {
            binding.root.setOnClickListener(this)
            binding.deleteIv.setOnClickListener(this)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }


    private fun loadPicasso(url: String, imageView: ImageView, pos: Int) {
        try {
            // A malformed escape in the URL makes decode throw; the catch logs it and leaves the
            // ImageView showing whatever it had.
            val u = URLDecoder.decode(url, "UTF-8")

            // Glide is bound to the adapter's context rather than the ImageView's, so the
            // request's lifetime follows the context the adapter was built with.
            Glide.with(context).load(u).into(imageView)

        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    private fun populateItemRows(viewHolder: ItemViewHolder, position: Int) {
        val photo = arrayList[position]
        // An empty imgSource marks a free slot: the image is cleared and the add-photo frame is
        // shown instead of blurBlack.
        if (photo.imgSource.isEmpty()) {
            viewHolder.binding.filledIv.setImageResource(0)
            viewHolder.binding.addImageLayout.visibility = View.GONE
            viewHolder.binding.addPhotoFrame.visibility = View.VISIBLE
            viewHolder.binding.blurBlack.visibility = View.GONE
        } else {
            viewHolder.binding.addImageLayout.visibility = View.GONE
            viewHolder.binding.addPhotoFrame.visibility = View.GONE
            loadPicasso(
                photo.imgSource,
                viewHolder.binding.filledIv, position
            )
            viewHolder.binding.blurBlack.visibility = View.VISIBLE
        }
        // isMain, hasRequest and status are compared to exact integers; any other value hides the
        // matching badge.
        if (photo.isMain == 1) viewHolder.binding.star.visibility = View.VISIBLE else viewHolder.binding.star.visibility =
            View.GONE

        //under request
        if (photo.hasRequest == 1) viewHolder.binding.underRequestIcon.visibility =
            View.VISIBLE else viewHolder.binding.underRequestIcon.visibility = View.GONE
        //rejected photo
        if (photo.status == 2) viewHolder.binding.rejectedIcon.visibility =
            View.VISIBLE else viewHolder.binding.rejectedIcon.visibility = View.GONE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        populateItemRows(
            holder as ItemViewHolder,
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageRowEditUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    fun setmOnEntryClickListener(
        mOnEntryClickListener: OnEntryClickListener?
    ) {
        this.mOnEntryClickListener = mOnEntryClickListener
    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View, position: Int)
        fun onDeleteClick(view: View, position: Int)
    }
}
