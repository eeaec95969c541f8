/*
 * Shows photo sections of a page model as rows, each with a title, a four-column photo grid and an
 * optional back-office note, and reports taps to one listener. The init block picks the row list
 * once from the model and the revision flag, and populateItemRows reads that list on every bind.
 * Row taps are routed by view id in ItemViewHolder. Photo taps come back through the nested photo
 * adapter's listener and become needImagePressed calls carrying the row position and the tapped
 * photo. The listener can be set at any time, because each tap reads the field when it happens.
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
import co.garvelor.business.dataModel.BuPeStatePageModel
import co.garvelor.business.dataModel.BuPeStatePageModel.Section
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.databinding.PhotoSectionAcceptedBuPeBinding
import co.garvelor.business.helper.Globals
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

class PhotoSectionsAcceptedBuPeAdapter(
    model: BuPeStatePageModel, private val context: Context,
    underRevisingFromBackOffice: Boolean, backOfficeText: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var model: BuPeStatePageModel? = null
    private val g: Globals
    /**
     * Rows to display, filled only in init; getItemCount and every bind read it, and a null list
     * yields zero rows.
     */
    private var mInstructionList: ArrayList<Section>? = null
    private var mOnEntryClickListener: OnEntryClickListener? = null
    /**
     * When true, the list holds one row built from the model's first data entry, and every bind
     * shows backOfficeText and takes its photos from row 0.
     */
    var underRevisingFromBackOffice = underRevisingFromBackOffice

    var backOfficeText = backOfficeText

    /**
     * Holds one row binding; the row itself, the arrow area and the photos text all share this
     * click handler.
     */
    inner class ItemViewHolder internal constructor(val binding: PhotoSectionAcceptedBuPeBinding) :
        RecyclerView.ViewHolder(binding.root), OnClickListener {

        init {
            itemView.setOnClickListener(this)
            binding.arrowArea.setOnClickListener(this)
            binding.photosText.setOnClickListener(this)
        }

        /**
         * Dispatches by view id: photosText goes to photoTextPressed, arrowArea to arrowPressed,
         * and any other registered view (the row root) to onEntryClick, each with layoutPosition;
         * nothing happens while no listener is set.
         */
        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) {
                if (v.id == binding.photosText.id) {
                    mOnEntryClickListener?.photoTextPressed(layoutPosition)
                } else if (v.id == binding.arrowArea.id) {
                    mOnEntryClickListener?.arrowPressed(layoutPosition)
                } else {
                    mOnEntryClickListener?.onEntryClick(v, layoutPosition)
                }
            }
        }
    }

    /**
     * Corner radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
     * the right side is rounded, with radius 30; Color.parseColor throws on a null or malformed
     * color string.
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
            val section = mInstructionList?.get(positon)
            // A non-empty header wins over the title; a null or empty header falls back to the
            // title.
            if (section?.header != null) {
                if (section.header.length == 0) {
                    val text = section.title
                    viewHolder.binding.sectionName.text = text
                } else {
                    val text = section.header
                    viewHolder.binding.sectionName.text = text
                }
            } else {
                val text = section?.title
                viewHolder.binding.sectionName.text = text
            }
            val imageAdapterNew: ImageAdapterNew?
            if (!underRevisingFromBackOffice) {
                viewHolder.binding.backOfficeText.visibility = View.GONE
                imageAdapterNew = mInstructionList?.get(positon)?.photos?.let { ImageAdapterNew(context, it) }
            } else {
                viewHolder.binding.backOfficeText.visibility = View.VISIBLE
                viewHolder.binding.backOfficeText.text = backOfficeText
                // getOrNull keeps an empty list from throwing; with no photos the adapter stays
                // null and the grid is left without an adapter.
                imageAdapterNew = mInstructionList?.getOrNull(0)?.photos?.let { ImageAdapterNew(context, it) }
            }
            val gridLayoutManager = GridLayoutManager(context, 4)
            viewHolder.binding.recyclerViewPhotos.adapter = imageAdapterNew
            viewHolder.binding.recyclerViewPhotos.layoutManager = gridLayoutManager
            // The photo adapter reports only a grid index, so the row is looked up again here (row
            // 0 when revising) to pass the tapped photo object.
            imageAdapterNew?.setmOnEntryClickListener(object : ImageAdapterNew.OnEntryClickListener {
                override fun onEntryClick(v: View, positionPhoto: Int) {
                    if (!underRevisingFromBackOffice) {
                        mOnEntryClickListener?.needImagePressed(
                            positon,
                            mInstructionList?.get(positon)?.photos?.get(positionPhoto)
                        )
                    } else {
                        mOnEntryClickListener?.needImagePressed(
                            positon,
                            mInstructionList?.get(0)?.photos?.get(positionPhoto)
                        )
                    }
                }

                override fun onDeleteClick(v: View, position: Int) {}
            })
        } catch (e: Exception) {
            // Any failure while binding is only logged, so the row keeps whatever the recycled
            // view already showed.
            GLog.e(e)
        }
    }

    override fun getItemCount(): Int {
        return mInstructionList?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        when (viewHolder) {
            is ItemViewHolder -> {
                populateItemRows(viewHolder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ItemViewHolder(PhotoSectionAcceptedBuPeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
        fun photoTextPressed(position: Int)
        fun needImagePressed(position: Int, photo: GetDataUser.Photo?)
        fun arrowPressed(position: Int)
        fun addPhoto(position: Int)
        fun sheetOfActions(position: Int, photos: ArrayList<GetDataUser.Photo>?, categoryId: Int)
    }

    init {
        g =  Globals(context)
        if (!underRevisingFromBackOffice) {
            // With exactly two data entries the second one's sections are used; any other count,
            // including one, uses the first, and an empty data list throws here.
            if (model.data.size == 2) {
                mInstructionList = model.data[1].sections
            } else {
                mInstructionList = model.data[0].sections
            }

        } else {
            // A single synthetic row carries the first entry's title, header and photos, so
            // getItemCount returns 1 in revision mode.
            mInstructionList = ArrayList()
            mInstructionList?.add(
                Section(
                    model.data[0].title, model.data[0].header,
                    "9999999", 0, model.data[0].photos
                )
            )
        }

    }
}
