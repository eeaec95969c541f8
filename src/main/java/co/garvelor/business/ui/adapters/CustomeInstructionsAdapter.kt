/*
 * Shows a list of instructions in a RecyclerView, each with a heading, a type label, body text and
 * up to two images, and null list entries show as loading rows. getItemViewType chooses the row
 * kind, onCreateViewHolder inflates it, and onBindViewHolder fills only instruction rows through
 * populateItemRows. Image strings are turned into VideoObject entries on each bind, stored back on
 * the model item, and then loaded with Glide. Taps on the row, its edit button or its delete
 * button go to one optional listener with the tapped position.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.dataModel.InstructionsListModel
import co.garvelor.business.dataModel.VideoObject
import co.garvelor.business.databinding.InstructionItemBinding
import co.garvelor.business.ui.customViews.LoadingViewHolder
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide

/**
 * A null list counts as empty, and a null entry inside it becomes a loading row rather than an
 * instruction row.
 */
class CustomeInstructionsAdapter(
    private val mInstructionList: ArrayList<InstructionsListModel.Instruction?>?,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read at each tap rather than at bind time, so it can be set or replaced after rows are
     * bound; while it is null, taps do nothing.
     */
    private var mOnEntryClickListener: OnEntryClickListener? = null
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
        fun editPressed(position: Int)
        fun deletePressed(position: Int)
    }

    inner class ItemViewHolder internal constructor(val binding: InstructionItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener {

        /**
         * The root and both buttons share this holder as their click handler, and onClick tells
         * them apart by view id.
         */
        init {
            binding.root.setOnClickListener(this)
            binding.deleteInstruction.setOnClickListener(this)
            binding.editInstruction.setOnClickListener(this)
        }

        /**
         * The delete and edit ids are checked first, and any other view, here the row root, falls
         * through to onEntryClick. layoutPosition is read at tap time, so it reflects the current
         * layout.
         */
        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) {
                if (v.id == binding.deleteInstruction.id) {
                    if (mOnEntryClickListener != null) {
                        mOnEntryClickListener!!.deletePressed(layoutPosition)
                    }
                } else if (v.id == binding.editInstruction.id) {
                    if (mOnEntryClickListener != null) {
                        mOnEntryClickListener!!.editPressed(layoutPosition)
                    }
                } else {
                    if (mOnEntryClickListener != null) {
                        mOnEntryClickListener!!.onEntryClick(v, layoutPosition)
                    }
                }
            }
        }
    }

    /**
     * Text fields are set straight from the model. Images are first collected into a fresh list,
     * which then decides how many image views are shown.
     */
    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        try {
            val instruction = mInstructionList?.get(position)
            holder.binding.InstructionTypeText.text = instruction?.head
            holder.binding.typeOfInterance.text = instruction?.typeText
            holder.binding.instructionText.text = instruction?.content
            // Only the first two strings are used: three strings give two objects, one gives one,
            // and a null or empty array leaves the list empty.
            val imageOfInstructions: ArrayList<VideoObject> = java.util.ArrayList<VideoObject>()
            if (instruction?.imagesArrayAsStrings != null && instruction.imagesArrayAsStrings.size >= 1) {
                if (instruction.imagesArrayAsStrings.size >= 2) {
                    val imageOfEntryObject1 = VideoObject(123, "",instruction.imagesArrayAsStrings[0] )
                    val imageOfEntryObject2 = VideoObject(456,"",instruction.imagesArrayAsStrings[1] )
                    imageOfInstructions.add(imageOfEntryObject1)
                    imageOfInstructions.add(imageOfEntryObject2)
                } else if (instruction.imagesArrayAsStrings.size == 1) {
                    val imageOfEntryObject1 = VideoObject (123,"",instruction.imagesArrayAsStrings[0])
                    imageOfInstructions.add(imageOfEntryObject1)
                }
            }
            // Written back onto the model item on every bind, replacing any earlier value it held.
            instruction?.imagesAsVideoObjects = imageOfInstructions
            // Every branch sets visibility explicitly because a recycled holder keeps the
            // visibility of the row it showed before. For example, one image shows unitImage1 and
            // hides unitImage2.
            if (instruction?.imagesAsVideoObjects == null || instruction.imagesAsVideoObjects.isEmpty()) {
                holder.binding.unitImage1.visibility = View.GONE
                holder.binding.unitImage2.visibility = View.GONE
            } else if (instruction.imagesAsVideoObjects.size >= 2) {
                holder.binding.unitImage1.visibility = View.VISIBLE
                holder.binding.unitImage2.visibility = View.VISIBLE
                Glide.with(context).load(instruction.imagesAsVideoObjects[0].videoThumb)
                    .into(holder.binding.unitImage1)
                Glide.with(context).load(instruction.imagesAsVideoObjects[1].videoThumb)
                    .into(holder.binding.unitImage2)
            } else if (instruction.imagesAsVideoObjects.size == 1) {
                holder.binding.unitImage1.visibility = View.VISIBLE
                Glide.with(context).load(instruction.imagesAsVideoObjects[0].videoThumb)
                    .into(holder.binding.unitImage1)
                holder.binding.unitImage2.visibility = View.GONE
            }
        } catch (e: Exception) {
            GLog.e(e)
        }
    }

    /**
     * onCreateViewHolder turns every type other than VIEW_TYPE_ITEM into a LoadingViewHolder, so
     * only non-null entries get a bindable row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mInstructionList?.get(position) == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return mInstructionList?.size ?: 0
    }

    /**
     * Loading holders are left as inflated and get no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            populateItemRows(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_ITEM) {
            val binding = InstructionItemBinding.inflate(inflater, parent, false)
            return ItemViewHolder(binding)
        }
        return LoadingViewHolder(parent)
    }

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    /**
     * cornerRadii takes x and y radius pairs for the top-left, top-right, bottom-right and
     * bottom-left corners, so only the right-hand corners are rounded, by 30 pixels. A null or
     * unrecognised color string makes Color.parseColor throw, and nothing here catches it.
     */
    fun shapeNotificationRight(color: String?): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadii =
            floatArrayOf(0f, 0f, 30f, 30f, 30f, 30f, 0f, 0f)
        gradientDrawable.setColor(Color.parseColor(color))
        return gradientDrawable
    }
}
