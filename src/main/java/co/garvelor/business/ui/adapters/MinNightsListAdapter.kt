/*
 * Shows a list of minimum-night entries in a RecyclerView, where a null entry in the list is given
 * a LoadingViewHolder instead of an item row. getItemViewType picks the row kind from whether the
 * entry is null, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills only
 * item rows. Item holders send taps on the row and on its delete, edit, weekly and monthly views
 * to one OnEntryClickListener. That listener is set through setmOnEntryClickListener and read at
 * tap time, so holders made before it is set still report to it.
 */
package co.garvelor.business.ui.adapters

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import co.garvelor.business.dataModel.NightsListModel
import co.garvelor.business.databinding.MinNightListItemBinding
import co.garvelor.business.ui.customViews.LoadingViewHolder
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

@StabilityInferred(parameters = 0)
class MinNightsListAdapter(private val mInstructionList: ArrayList<NightsListModel.Night?>?) :
    RecyclerView.Adapter<ViewHolder>() {


    inner class ItemViewHolder(val binding: MinNightListItemBinding) : ViewHolder(binding.root),
        OnClickListener {

        /**
         * Branches on the tapped view's id. The root view matches none of the four named ids, so
         * it falls through to onEntryClick. The position passed is layoutPosition at tap time, and
         * taps do nothing while no listener is set.
         */
        override fun onClick(view: View) {
            if (mOnEntryClickListener != null) {
                if (view.id == binding.deleteInstruction.id) {
                    mOnEntryClickListener?.deletePressed(layoutPosition)
                } else if (view.id == binding.editInstruction.id) {
                    mOnEntryClickListener?.editPressed(layoutPosition)

                } else if (view.id == binding.weeklyBS.id) {
                    mOnEntryClickListener?.weeklyBS(layoutPosition)
                } else if (view.id == binding.monthlyBS.id) {
                    mOnEntryClickListener?.monthlyBS(layoutPosition)

                } else {
                    mOnEntryClickListener?.onEntryClick(view, layoutPosition)
                }
            }


        }

        /**
         * Registers this holder as the one listener for the row and its four action views, so
         * every tap reaches onClick.
         */
        init {

            binding.root.setOnClickListener(this)
            binding.deleteInstruction.setOnClickListener(this)
            binding.editInstruction.setOnClickListener(this)
            binding.monthlyBS.setOnClickListener(this)
            binding.weeklyBS.setOnClickListener(this)


        }
    }

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private var mOnEntryClickListener: OnEntryClickListener? = null
    /**
     * Builds the label for the minimum-night count and underlines weeklyBS. Counts 1 and 2 get
     * their own fixed words. A count of 5 becomes "5" plus the suffix used for 3 to 10, and 12
     * becomes "12" plus the suffix used above 10. A null count leaves the label empty. Any
     * exception, such as an index outside the list, is logged, and the row keeps whatever text it
     * showed before.
     */
    private fun populateItemRows(instructionViewHolder: ItemViewHolder, position: Int) {
        try {
            val item: NightsListModel.Night? = mInstructionList?.get(position)
            var DiscountValue = ""

            var  minimumNights = item?.minimumNights

            if (minimumNights != null) {
                when (minimumNights) {
                    1 -> DiscountValue = ( "ليله")
                    2 -> DiscountValue = ( "ليلتين")
                    in 3..10 -> DiscountValue = "$minimumNights ليالي"
                    else -> DiscountValue = "$minimumNights ليله"
                }
            }



            instructionViewHolder.binding.weeklyPercentage.text = DiscountValue

            // OR-ing the flag keeps any paint flags already set on the view, and rebinding a
            // recycled row leaves the flags unchanged because the flag is already present.
            instructionViewHolder.binding.weeklyBS.paintFlags = instructionViewHolder.binding.weeklyBS.paintFlags or
                    Paint.UNDERLINE_TEXT_FLAG
        } catch (e: Exception) {
            GLog.e(e)
        }

    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so no row is created or bound.
        return if (mInstructionList != null) mInstructionList.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Each null entry maps to the loading row type, and each non-null entry maps to the item
        // row type.
        return if (mInstructionList?.get(position) == null) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Loading holders are left unbound.
        if (holder is ItemViewHolder) {

            populateItemRows(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than VIEW_TYPE_ITEM gets a LoadingViewHolder.
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = MinNightListItemBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)
        } else {
            LoadingViewHolder(parent)
        }
    }

    /**
     * Replaces any previous listener; passing null makes item taps do nothing.
     */
    fun setmOnEntryClickListener(mOnEntryClickListener: OnEntryClickListener?) {
        this.mOnEntryClickListener = mOnEntryClickListener
    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View, position: Int)
        fun deletePressed(position: Int)
        fun weeklyBS(position: Int)
        fun monthlyBS(position: Int)

        fun editPressed(position: Int)
    }

    /**
     * Builds a rectangle with 30-pixel rounding on the top-right and bottom-right corners only.
     * The eight radii are x/y pairs in top-left, top-right, bottom-right, bottom-left order. The
     * fill is the parsed color string, and a string Color.parseColor cannot read makes it throw.
     */
    fun shapeNotificationRight(color: String?): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii = floatArrayOf(0f, 0f, 30f, 30f, 30f, 30f, 0f, 0f)
        shape.setColor(Color.parseColor(color))
        return shape

    }
}
