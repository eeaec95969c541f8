/*
 * Lists upload sections as rows, each showing a title, an uploaded/required count, a status
 * background, a photo grid padded with empty slots, and optional extra tags. populateItemRows
 * fills each row from the Sections object at that position and also rewrites that object's photo
 * list. That same padded list is handed to the photo adapter and to sheetOfActions. All taps go to
 * one OnEntryClickListener: row controls through ItemViewHolder.onClick, and grid taps through the
 * nested ImageAdapterNew listener, which picks sheetOfActions for a filled slot and
 * needImagePressed for an empty one.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import co.garvelor.business.R
import co.garvelor.business.dataModel.GetDataUser.Photo
import co.garvelor.business.dataModel.GetDataUser.Sections
import co.garvelor.business.dataModel.RejectModel
import co.garvelor.business.databinding.PhotoSectionBinding
import co.garvelor.business.databinding.RejectionRowBinding
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class PhotosSectionsAdapter(
    private val mInstructionList: ArrayList<Sections>?,
    private val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read at tap time, so it can be set or replaced after rows are bound; while it is null, row
     * taps are ignored.
     */
    internal var mOnEntryClickListener: OnEntryClickListener? = null
    inner class ItemViewHolder internal constructor(val binding: PhotoSectionBinding) :
        RecyclerView.ViewHolder(binding.root), OnClickListener {
        init {
            itemView.setOnClickListener(this)
            binding.arrowArea.setOnClickListener(this)
            binding.photosText.setOnClickListener(this)
            binding.addPhotoFrame.setOnClickListener(this)
        }

        /**
         * Dispatches by view id; for addPhotoFrame the category id is read fresh from the list,
         * and the call is skipped when the position is out of range or the category id is null.
         */
        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) {
                if (v.id == binding.photosText.id) {
                    mOnEntryClickListener?.photoTextPressed(layoutPosition)
                } else if (v.id == binding.arrowArea.id) {
                    mOnEntryClickListener?.arrowPressed(layoutPosition)
                } else if (v.id == binding.addPhotoFrame.id) {
                    val categoryId = mInstructionList?.getOrNull(layoutPosition)?.category?.id
                    if (categoryId != null) {
                        // A fixed minimum of 0 and limit of 50 are passed through unchanged.
                        mOnEntryClickListener?.addPhoto(layoutPosition,  categoryId, 0, 50)
                    }
                } else {
                    mOnEntryClickListener?.onEntryClick(v, layoutPosition)
                }
            }
        }
    }

    /**
     * Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the right corners
     * are rounded, with radius 30; parseColor throws on null or malformed input.
     */
    fun shapeNotificationRight(color: String?): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii =
            floatArrayOf(0f, 0f, 30f, 30f, 30f, 30f, 0f, 0f)
        shape.setColor(Color.parseColor(color))
        return shape
    }

    private fun populateItemRows(viewHolder: ItemViewHolder, positon: Int) {
        try {
            // An out-of-range position throws here and is caught by the outer handler.
            val sections = mInstructionList?.get(positon)
            sections?.let {
                with(viewHolder) {
                    binding.sectionName.text = sections.title
                    // Shown as uploaded over required, e.g. 3 uploaded of 5 required gives "3 /
                    // 5".
                    binding.count.text = "${sections.total.uploaded} / ${sections.total.required}"

                    binding.neededCount.text = sections.guid.boldText

                    binding.addPhotoFrame.visibility = View.VISIBLE
                    // A completed section gets the round_7 background and hides the counts, except
                    // for category 7. An incomplete one gets round_5 and always shows the counts.
                    if (sections.total.remaining == 0) {
                        binding.statusFrame.background = context.resources.getDrawable(R.drawable.shape_corner_round_7)
                        if (sections.category.id == 7) {
                            binding.imagesCountLayout.visibility = View.VISIBLE
                        }else{
                            binding.imagesCountLayout.visibility = View.GONE
                        }
                    } else {
                        binding.statusFrame.background = context.resources.getDrawable(R.drawable.shape_corner_round_5)
                        binding.imagesCountLayout.visibility = View.VISIBLE
                    }

                    binding.whatAddedTextImages.text = "\u0635\u0648\u0631 \u062a\u0645 \u0627\u0636\u0627\u0641\u062a\u0647\u0627"

                    // Pad with empty placeholder photos for the slots still to be filled
                    val remaining = sections.total.remaining
                    // Entries with an empty imgSource are dropped before padding, so the list ends
                    // with the remaining photos followed by one placeholder per remaining slot;
                    // e.g. 3 photos with remaining 2 give 5 entries, with placeholder indices 0
                    // and 1.
                    sections.photos.removeAll { it.imgSource.isEmpty() }
                    if (remaining > 0) {
                        for (i in 0 until remaining) {
                            sections.photos.add(Photo(sections.category.id, "", 0, i, ""))
                        }
                    }

                    val imageAdapter = ImageAdapterNew(context, sections.photos)
                    val gridLayoutManager = GridLayoutManager(context, 4)
                    binding.recyclerViewPhotos.adapter = imageAdapter
                    binding.recyclerViewPhotos.layoutManager = gridLayoutManager

                    imageAdapter.setmOnEntryClickListener(object : ImageAdapterNew.OnEntryClickListener {
                        override fun onEntryClick(v: View, positionPhoto: Int) {
                            // A slot with an image source opens the action sheet for the whole
                            // photo list at that index; an empty slot asks for a new image for
                            // this row's category.
                            if (sections.photos[positionPhoto].imgSource.isNotEmpty()) {
                                mOnEntryClickListener?.sheetOfActions(
                                    positionPhoto,
                                    sections.photos,
                                    sections.category.id
                                )

                            } else {
                                mOnEntryClickListener!!.needImagePressed(positon, sections.category.id)
                            }
                        }

                        override fun onDeleteClick(v: View, position: Int) {

                        }
                    })
                    try {
                        // Each extra string becomes a tag with a 1-based id, so extras ["a","b"]
                        // give ids "1" and "2"; the tags get a no-op click handler.
                        if (!sections.extra.isEmpty()) {
                            val designServiceModels = ArrayList<RejectModel>()
                            var index = 1
                            for (service in sections.extra) {
                                designServiceModels.add(RejectModel("" + index++, service, false))
                            }
                            // The cast throws if amenitiesTags uses another layout manager type,
                            // and the inner catch then hides the tags; a null manager only skips
                            // the flex settings.
                            val flexboxLayoutManager: FlexboxLayoutManager? =
                                binding.amenitiesTags.layoutManager as FlexboxLayoutManager?
                            if (flexboxLayoutManager != null) {
                                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                                flexboxLayoutManager.alignItems = AlignItems.FLEX_START
                            }
                            var rejectionAdapter: GeneralAdapter<RejectModel, RejectionRowBinding> = TagsBU(designServiceModels, false)
                            binding.amenitiesTags.setAdapter(rejectionAdapter)
                            rejectionAdapter.setOnAdapterClick { _, _ -> }
                            binding.amenitiesTags.visibility = View.VISIBLE
                        } else binding.amenitiesTags.visibility = View.GONE
                    } catch (e: java.lang.Exception) {
                        // Any failure in the tag setup hides the tag list without affecting the
                        // rest of the row.
                        binding.amenitiesTags.visibility = View.GONE
                    }
                }


            }

        } catch (ex: Exception) {
            // Failures elsewhere in binding are logged and leave the recycled row partly filled.
            GLog.e(ex)
        }



    }

    /**
     * One row per section; a null list shows nothing.
     */
    override fun getItemCount(): Int {
        return mInstructionList?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ItemViewHolder -> {
                populateItemRows(viewHolder, position)
            }
        }
    }

    /**
     * All rows share one view type and one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemViewHolder(PhotoSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View, position: Int)
        fun photoTextPressed(position: Int)
        fun needImagePressed(position: Int, categoryID: Int)
        fun arrowPressed(position: Int)
        fun addPhoto(position: Int, categoryID: Int, minimum: Int, limit: Int)
        fun sheetOfActions(position: Int, photos: ArrayList<Photo>?, categoryId: Int)
    }

}
