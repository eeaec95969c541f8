/*
 * Shows a user's photos as image tiles, binding each GetDataUser.Photo to a
 * ChooseMainImageNewBinding row. onCreateViewHolder builds ItemViewHolder instances, and
 * onBindViewHolder hands them to populateItemRows. That method sets the delete icon's visibility
 * from isMain and loads the URL-decoded imgSource through Glide. Taps on a whole row go to the
 * listener registered with setmOnEntryClickListener, together with the row's layout position; with
 * no listener set, taps do nothing.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.databinding.ChooseMainImageNewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.net.URLDecoder

class ChooseMainImageNewAdapter(
    var context: Context,
    private val arrayList: ArrayList<GetDataUser.Photo>
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Holds the callback given to setmOnEntryClickListener; it stays null until then, so clicks
     * before registration are ignored.
     */
    private var mOnEntryClickListener: ChooseMainImageAdapter.OnEntryClickListener? = null

    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
    }
    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        val currentItem = arrayList[position]

        ////////////// RESPONSIBLE FOR DELETE IMAGE OR NOT /////////////
        if (currentItem.isMain == 0) {
            holder.binding.deleteIv.visibility = View.GONE
        } else {
            holder.binding.deleteIv.visibility = View.VISIBLE
        }

        try {
            // imgSource is URL-decoded as UTF-8 before loading, so an escape such as %20 turns
            // into a space.
            val decodedStr = URLDecoder.decode(currentItem.imgSource, "UTF-8")
            Glide
                .with(context)
                .load(decodedStr)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .into(holder.binding.filledIv)
        } catch (e: Exception) {
            // Decoding or loading failures leave the image empty
            Glide.with(context).clear(holder.binding.filledIv)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        populateItemRows(holder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ChooseMainImageNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemBinding)
    }

    inner class ItemViewHolder(val binding: ChooseMainImageNewBinding) : ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) {
                mOnEntryClickListener?.onEntryClick(v, layoutPosition)
            }
        }
    }

    fun setmOnEntryClickListener(onEntryClickListener: ChooseMainImageAdapter.OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }
}
