/*
 * Shows editable photo sections, one row per section, each with an "uploaded / required" counter
 * and a four-column grid of images. Binding copies the section's photos, then appends one blank
 * placeholder per remaining required photo plus one trailing extra item, and gives that list to
 * `ImageAdapterEditUnit`. A grid tap on an item with a non-empty image source asks for actions on
 * that photo. A tap on an item with an empty source asks for a new image for the section's
 * category. Row taps on the text, arrow, add-photo frame or elsewhere go to separate listener
 * methods, chosen by view id.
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

import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.dataModel.PhotosTabsModel
import co.garvelor.business.databinding.PhotoSectionEditUnitBinding
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import java.util.ArrayList

class PhotosSectionsEditUnitAdapter(private val mInstructionList: ArrayList<PhotosTabsModel.Section>?, private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * It is `internal`, so code in the same module can assign it directly as well as through the
     * setter.
     */
    internal var mOnEntryClickListener: OnEntryClickListener? = null

    inner class ItemViewHolder(val binding: PhotoSectionEditUnitBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
            binding.arrowArea.setOnClickListener(this)
            binding.photosText.setOnClickListener(this)
            binding.addPhotoFrame.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (mOnEntryClickListener != null) {
                if (view.id == binding.photosText.id) {
                    mOnEntryClickListener?.photoTextPressed(layoutPosition)
                } else if (view.id == binding.arrowArea.id) {
                    mOnEntryClickListener?.arrowPressed(layoutPosition)
                } else if (view.id == binding.addPhotoFrame.id) {
                    // `getOrNull` and the `let` make the tap do nothing when the position no
                    // longer maps to a section with a category.
                    mInstructionList?.getOrNull(layoutPosition)?.category?.let {
                        // Sends the category id with a fixed minimum of 0 and a limit of 50.
                        mOnEntryClickListener?.addPhoto(
                            layoutPosition,
                            it.id, 0, 50)

                    }
                } else {
                    mOnEntryClickListener?.onEntryClick(view, layoutPosition)
                }
            }
        }
    }

    private fun populateItemRows(viewHolder: ItemViewHolder, position: Int) {


        try {
            val section = mInstructionList?.get(position)
            if (section !=null) {

                viewHolder.binding.sectionName.setText(section.title)
                // Shows, for example, "2 / 5" when 2 of 5 required photos are uploaded.
                viewHolder.binding.count.setText(""+ section.total.uploaded+" / "+section.total.required)
                viewHolder.binding.whatAddedTextImages.setText("صور تم اضافتها")
                val remaning_photos_num = section.total.remaining
                // Copying keeps the placeholders out of `section.photos`, so binding the same row
                // again does not pile them up.
                val photos = ArrayList(section.photos)
                // Empty placeholder slots for the photos still required
                if (remaning_photos_num > 0) {
                    // `0..<n` gives n placeholders with `i` from 0 to n-1. For example, 3
                    // remaining adds items with `i` = 0, 1 and 2.
                    for (i in 0..<remaning_photos_num) {
                            photos.add(
                                    GetDataUser.Photo(section.category.id,"",0,i,"")
                            )
                    }
                }
                // One more item is always appended after the placeholders. For example, 2 photos
                // and 3 remaining give 6 items.
                photos.add(
                        GetDataUser.Photo(0,"",0,0,"0"))

                val adapter = ImageAdapterEditUnit(context, photos)


                // With 4 columns, 6 items fill one row and put two in the next.
                val manager = GridLayoutManager(context, 4)
                viewHolder.binding.recyclerViewPhotos.adapter = adapter
                viewHolder.binding.recyclerViewPhotos.layoutManager = manager
                adapter.setmOnEntryClickListener(object : ImageAdapterEditUnit.OnEntryClickListener {
                    override fun onEntryClick(view: View, positionPhoto: Int) {

                        // The choice depends only on whether `imgSource` is empty. `positionPhoto`
                        // indexes the same list the inner adapter shows, placeholders included.
                        val url = photos[positionPhoto].imgSource
                        if (url.isNotEmpty()){
                            // Passes the photo's index in the grid and the whole list,
                            // placeholders and extra item included.
                            mOnEntryClickListener?.sheetOfActions(positionPhoto,photos,section.category.id)
                        }
                        else{
                            // `position` here is the outer row position captured at bind time.
                            mOnEntryClickListener?.needImagePressed(position,section.category.id)
                        }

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
        return ItemViewHolder(PhotoSectionEditUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Gives the right corners a 30 px radius and leaves the left corners square.
     * `Color.parseColor` throws on a string it cannot parse.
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
        fun onEntryClick(view: View, position: Int)
        fun addPhoto(position: Int, categoryID: Int, minimum: Int, limit: Int)
        fun photoTextPressed(position: Int)
        fun needImagePressed(position: Int, categoryID: Int)
        fun arrowPressed(position: Int)
        fun sheetOfActions(position: Int, photos: java.util.ArrayList<GetDataUser.Photo>?, categoryId: Int)
    }
}
