/*
 * Lists GetDataUser.Photo entries as rows whose look depends on each photo's status, imgSource and
 * relatedPhoto. A row shows an accepted image, a rejected image with its reason and an upload
 * frame, or an empty slot that asks for an upload. populateItemRows picks the case, and loadImage
 * fetches the decoded URL with Glide, asking the adapter to rebind the row once a load not served
 * from the memory cache finishes. ItemViewHolder sends taps on the row, the image frame, the
 * upload frame and the delete icon to the one listener set through setmOnEntryClickListener,
 * passing layoutPosition.
 */
package co.garvelor.business.ui.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.databinding.ImageRowBuPeBinding
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.net.URLDecoder
import java.util.ArrayList

class ImageStateBuPeAdapter
    (private val arrayList: ArrayList<GetDataUser.Photo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Stays null until setmOnEntryClickListener is called; while it is null, taps are ignored.
    private var mOnEntryClickListener: OnEntryClickListener? = null


    /************** Click listener ********/
    interface OnEntryClickListener {
        fun onEntryClick(view: View, position: Int)
        fun onUploadClick(view: View, position: Int)
        fun onImageClick(view: View, position: Int)
        fun onDeleteClick(view: View, position: Int)
    }

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }


    // pos is the bind-time position of the row, and the request listener below uses it to rebind
    // that row.
    private fun loadImage(url2: String, imageView: ImageView, pos: Int) {
        try {
            // A source such as "a%20b.jpg" is decoded to "a b.jpg" before loading. A malformed
            // escape throws before Glide is called, so nothing is loaded into imageView.
            val url = URLDecoder.decode(url2, "UTF-8")

            Glide.with(imageView.context)
                .load(url)
                .fitCenter()
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves failure handling to Glide, and a failed load does not
                    // rebind the row.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Called when the image is ready
                        if (dataSource != DataSource.MEMORY_CACHE) notifyItemChanged(pos)
                        // Unless served from the memory cache, the row is rebound at pos, the
                        // position captured when this load started.
                        // Returning false lets Glide still set the drawable on imageView.
                        return false
                    }
                })
                .into(imageView)
        } catch (e: java.lang.Exception) {
            // Only synchronous errors, such as a bad escape in decoding, land here; Glide load
            // failures go to onLoadFailed instead.
            GLog.e(e)
        }
    }

    private fun populateItemRows(holder: ImageStateBuPeAdapter.ItemViewHolder, position: Int) {
        val photo = arrayList[position]


        // The image-only view is chosen when imgSource is non-null and either status is 0, or
        // status is 2 and relatedPhoto has a non-empty imgSource. For example, status 2 with
        // relatedPhoto null makes the when yield false, so that photo goes to the else branch.
        if (photo.imgSource != null
            && when (photo.status) {
                0 -> true
                2 -> photo.relatedPhoto?.imgSource?.isNotEmpty() ?: false
                else -> false
            }
        ) {
            holder.binding.star.visibility = View.GONE
            holder.binding.textBesideImage.visibility = View.INVISIBLE
            holder.binding.addPhotoFrame.visibility = View.GONE
            holder.binding.addImageLayout.visibility = View.GONE

            // A present relatedPhoto takes precedence over the photo's own imgSource, even when
            // the status is 0.
            if (photo.relatedPhoto == null)
                loadImage(photo.imgSource, holder.binding.filledIv, position)
            else
                loadImage(photo.relatedPhoto.imgSource, holder.binding.filledIv, position)
            holder.binding.blurBlack.visibility = View.VISIBLE


        } else {
            // Matches a rejected photo that still has its own image, for example status 2 with
            // imgSource set and relatedPhoto null. The row shows the star, the reject reason, the
            // upload frame and the photo's own image.
            if (photo.imgSource != null && photo.relatedPhoto == null && photo.status == 2) {

                holder.binding.star.visibility = View.VISIBLE
                holder.binding.textBesideImage.visibility = View.VISIBLE
                holder.binding.textBesideImage.text = "" + photo.reject_reason
                holder.binding.addPhotoFrame.visibility = View.VISIBLE
                // This is the same fixed label that the empty-slot branch sets.
                holder.binding.neededCount.text = "رفع الصورة"

                holder.binding.addImageLayout.visibility = View.GONE

                loadImage(photo.imgSource, holder.binding.filledIv, position)
                holder.binding.blurBlack.visibility = View.VISIBLE
                holder.binding.star.visibility = View.VISIBLE

            } else {
                // Reached when imgSource is null, when status is neither 0 nor 2, or when status
                // is 2 and relatedPhoto exists but its imgSource is null or empty.
                holder.binding.star.visibility = View.GONE
                holder.binding.textBesideImage.visibility = View.VISIBLE

                // reject_reason takes priority over the photo's default text.
                if (photo.reject_reason != null) {
                    ActivityUtils.setStringText(holder.binding.textBesideImage, photo.reject_reason)

                } else {
                    ActivityUtils.setStringText(holder.binding.textBesideImage, photo.text)
                }


                holder.binding.addPhotoFrame.visibility = View.VISIBLE
                holder.binding.neededCount.text = "رفع الصورة"
                // Clearing with resource 0 stops a recycled holder from showing a previous row's
                // image.
                holder.binding.filledIv.setImageResource(0)
                holder.binding.addImageLayout.visibility = View.VISIBLE
                holder.binding.blurBlack.visibility = View.GONE
            }
        }

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        populateItemRows(holder as ImageStateBuPeAdapter.ItemViewHolder, position)
    }

    inner class ItemViewHolder(val binding: ImageRowBuPeBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        /**
         * The root, image frame, upload frame and delete icon all share this holder as their
         * listener, and onClick tells them apart by view id.
         */
        init {
            binding.root.setOnClickListener(this)
            binding.deleteIv.setOnClickListener(this)
            binding.overAllImageFrame.setOnClickListener(this)
            binding.addPhotoFrame.setOnClickListener(this)
        }

        /**
         * The checks are separate ifs. A tap on overAllImageFrame or add_photo_frame fires its own
         * callback and then also onEntryClick, because every id other than delete_iv reaches the
         * final else. A tap on delete_iv fires only onDeleteClick.
         */
        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) {
                if (v.id == R.id.overAllImageFrame) {
                    if (mOnEntryClickListener != null)
                        mOnEntryClickListener!!.onImageClick(v, layoutPosition)

                }
                if (v.id == R.id.add_photo_frame) {
                    if (mOnEntryClickListener != null)
                        mOnEntryClickListener!!.onUploadClick(v, layoutPosition)

                }
                if (v.id == R.id.delete_iv) {
                    if (mOnEntryClickListener != null)
                        mOnEntryClickListener!!.onDeleteClick(v, layoutPosition)
                } else {

                    if (mOnEntryClickListener != null)
                        mOnEntryClickListener!!.onEntryClick(v, layoutPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageRowBuPeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemViewHolder(binding)
    }
}
