/*
 * Shows photo sections in a RecyclerView, one row per section, and each row holds its own
 * single-column grid of photos. Binding fills in the title and a status area that depends on
 * `completed`. It then builds a list with the missing photos first and the section photos after
 * them, and gives that list to a new `ImageStateBuPeAdapter`. Image and upload taps from that
 * inner grid go to the outer listener together with the photo object. Row taps on the text, the
 * arrow area or anywhere else go to separate listener methods, chosen by view id, and they are
 * ignored until `setmOnEntryClickListener` supplies a listener.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.garvelor.business.R
import co.garvelor.business.dataModel.BuPeStatePageModel
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.databinding.PhotoSectionBuPeBinding
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import java.util.ArrayList

class PhotosSectionsBuPeAdapter(private val mInstructionList: ArrayList<BuPeStatePageModel.Section>?, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One listener shared by every row and every inner grid. It is read when a tap happens, so a
     * listener set after binding still receives the taps.
     */
    private var mOnEntryClickListener: OnEntryClickListener? = null

    /**
     * The root only gets clicks that land outside the two child views, because those children have
     * their own click handlers.
     */
    inner class ItemViewHolder(val binding: PhotoSectionBuPeBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
            binding.arrowArea.setOnClickListener(this)
            binding.photosText.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (mOnEntryClickListener != null) {
                if (view.id == binding.photosText.id) {
                    // `layoutPosition` is read at tap time, so it gives the row's current position
                    // even if the row moved after it was bound.
                    mOnEntryClickListener?.photoTextPressed(layoutPosition)
                } else if (view.id == binding.arrowArea.id) {
                    mOnEntryClickListener?.arrowPressed(layoutPosition)
                } else {
                    mOnEntryClickListener?.onEntryClick(view, layoutPosition)
                }
            }
        }
    }

    private fun populateItemRows(viewHolder: ItemViewHolder, position: Int) {
        try {
            val section = mInstructionList?.get(position)
            if (section != null) {
                viewHolder.binding.sectionName.text = section.title
                // Only the value 1 counts as done. Any other value, such as 0 or 2, shows the
                // frame and the count.
                if (section.completed == 1) {
                    viewHolder.binding.statusFrame.visibility = View.GONE
                    viewHolder.binding.count.visibility = View.GONE
                    viewHolder.binding.textBesideCount.text ="تم رفع الصور المطلوبة"
                } else {
                    // Each branch sets visibility explicitly because holders are recycled.
                    // Otherwise a holder last bound to a completed section would keep its frame
                    // and count hidden.
                    viewHolder.binding.statusFrame.background = context.resources.getDrawable(R.drawable.shape_frame_photos)
                    viewHolder.binding.statusFrame.visibility = View.VISIBLE
                    viewHolder.binding.count.visibility = View.VISIBLE
                    viewHolder.binding.count.text="#"

                    viewHolder.binding.count.text = section.total.toString()
                    viewHolder.binding.textBesideCount.text = "صورة مطلوبة"
                }


                // Both `addAll` calls insert at index 0. With photos [A, B] and missing [M], the
                // list ends up as [M, A, B].
                val combinedPhotos = ArrayList<GetDataUser.Photo>()

                // Add rejected photos
                combinedPhotos.addAll(0, section.photos)

                // Add missing photos if they exist, ahead of the rejected ones
                section.missing_photos?.let { combinedPhotos.addAll(0, it) }

                // A new inner adapter and layout manager are made on every bind. A span count of 1
                // puts the photos in one column.
                val adapter = ImageStateBuPeAdapter(combinedPhotos)
                val manager = GridLayoutManager(context, 1)
                viewHolder.binding.recyclerViewPhotos.adapter = adapter
                viewHolder.binding.recyclerViewPhotos.layoutManager = manager
                adapter.setmOnEntryClickListener(object : ImageStateBuPeAdapter.OnEntryClickListener {
                    override fun onEntryClick(view: View, positionPhoto: Int) {

                    }


                    // `position` is the outer row position captured at bind time. `positionPhoto`
                    // indexes `combinedPhotos`, the same list the inner adapter shows.
                    override fun onImageClick(view: View, positionPhoto: Int) {
                        mOnEntryClickListener?.acceptedWhereRejected(
                            position,
                            combinedPhotos[positionPhoto]
                        )
                    }

                    override fun onUploadClick(view: View, positionPhoto: Int) {

                        // Only the photo is passed here, not the section's row position.
                        mOnEntryClickListener?.addPhoto(
                            combinedPhotos[positionPhoto]
                        )
                    }

                    override fun onDeleteClick(view: View, position: Int) {

                    }


                })
            }
        } catch (e: Exception) {
            // Any exception during binding is logged and swallowed, so the row may be only partly
            // filled.
            GLog.e(e)
             }
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return mInstructionList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            populateItemRows(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(PhotoSectionBuPeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * `cornerRadii` takes pairs in the order top-left, top-right, bottom-right, bottom-left. Here
     * the right corners get a 30 px radius and the left corners stay square. `Color.parseColor`
     * throws on a string it cannot parse.
     */
    fun shapeNotificationRight(color: String?): GradientDrawable {
        val draw = GradientDrawable()
        draw.shape = GradientDrawable.RECTANGLE
        draw.cornerRadii = floatArrayOf(0f, 0f, 30f, 30f, 30f, 30f, 0f, 0f)
        draw.setColor(Color.parseColor(color))
        return draw
    }

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
        fun acceptedWhereRejected(position: Int, photoSectionObject: GetDataUser.Photo?)
        fun addPhoto(position: GetDataUser.Photo?)
        fun photoTextPressed(position: Int)
        fun needImagePressed(position: Int)
        fun arrowPressed(position: Int)
        fun sheetOfActions(position: Int, photos: java.util.ArrayList<GetDataUser.Photo>?, categoryId: Int)
    }
}
