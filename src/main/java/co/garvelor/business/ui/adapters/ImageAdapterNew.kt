/*
 * Shows a list of GetDataUser.Photo entries as image rows: each row either displays the photo,
 * loaded with Glide from its URL-decoded source, or shows an add-image placeholder when the source
 * is empty. onCreateViewHolder inflates ImageRowNewBinding into an ItemViewHolder, and
 * onBindViewHolder casts the holder back and fills it through populateItemRows. Taps on a row or
 * its delete icon go to the one listener set through setmOnEntryClickListener. Every bind reads
 * arrayList by position, so code that changes the list must also notify the adapter.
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
import co.garvelor.business.databinding.ImageRowNewBinding
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import java.net.URLDecoder
import java.util.ArrayList

class ImageAdapterNew
    (var context: Context, private val arrayList: ArrayList<GetDataUser.Photo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // Stays null until setmOnEntryClickListener is called; while it is null, taps are ignored.
    private var mOnEntryClickListener: OnEntryClickListener? = null


    /************** Click listener ********/
    interface OnEntryClickListener {
        fun onEntryClick(view: View, position: Int)
        fun onDeleteClick(view: View, position: Int)
    }

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    private fun loadPicasso(url: String, imageView: ImageView, pos: Int) {
        try {
            // Decoding turns percent escapes back into characters, so "a%20b.jpg" becomes "a
            // b.jpg". A malformed escape throws, the exception is logged below, and imageView is
            // left as it was.
            val url2 = URLDecoder.decode(url, "UTF-8")

            Glide.with(context).load(url2).into(imageView)


        } catch (e: Exception) {
            GLog.e(e)
        }

    }

    private fun populateItemRows(holder: ImageAdapterNew.ItemViewHolder, position: Int) {
        val photo = arrayList[position]



        if (photo.imgSource.isNotEmpty()) {
            holder.binding.addImageLayout.visibility = View.GONE
            loadPicasso(photo.imgSource, holder.binding.filledIv, position)
            holder.binding.blurBlack.visibility = View.VISIBLE
        }
        else {
            // Resource id 0 clears the drawable, so a recycled holder does not keep showing a
            // previous row's image.
            holder.binding.filledIv.setImageResource(0)
            holder.binding.addImageLayout.visibility = View.VISIBLE
            holder.binding.blurBlack.visibility = View.GONE
        }
        // Only an isMain value of exactly 1 shows the star; any other value hides it.
        if (photo.isMain==1) {
            holder.binding.star.visibility = View.VISIBLE
        }
        else {
            holder.binding.star.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        populateItemRows(holder as ImageAdapterNew.ItemViewHolder, position)
    }

    inner class ItemViewHolder(val binding: ImageRowNewBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
            binding.deleteIv.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) {
                if (v.id == R.id.delete_iv) {
                    if (mOnEntryClickListener != null)
                        // layoutPosition is read when the tap happens, not captured at bind time,
                        // so it gives the row's place in the latest layout.
                        mOnEntryClickListener!!.onDeleteClick(v, layoutPosition)
                } else {

                    if (mOnEntryClickListener != null)
                        mOnEntryClickListener!!.onEntryClick(v, layoutPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageRowNewBinding.inflate(
            LayoutInflater.from(parent.context),parent,false
        )
        return ItemViewHolder(binding)
    }
}
