/*
 * Shows suggestions in a RecyclerView, each row with its content, provider name and three vote
 * buttons, or a loading row when the entry is null. How a row is bound depends on isVotedBefore.
 * Voted rows show percentage results on white buttons. Unvoted rows show plain labels on faintly
 * tinted buttons. Every tap in a row is routed by view id from ItemViewHolder to the single
 * OnEntryClickListener set through setmOnEntryClickListener, and taps do nothing until one is set.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.dataModel.SuggestionModel
import co.garvelor.business.databinding.SuggestionItemBinding
import co.garvelor.business.ui.customViews.LoadingViewHolder
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

/**
 * A null list gives zero rows, and a null entry inside the list is drawn as a loading row instead
 * of a suggestion.
 */
class SuggestionsAdapter(
    private val mInstructionList: ArrayList<SuggestionModel.Suggestion>?,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes are returned by getItemViewType and compared in onCreateViewHolder, where any
     * type other than VIEW_TYPE_ITEM builds a LoadingViewHolder.
     */
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private var mOnEntryClickListener: OnEntryClickListener? = null

    /**
     * The holder registers itself on the row root and on each of its five buttons, so a single
     * onClick has to tell them apart by view id.
     */
    inner class ItemViewHolder(val binding: SuggestionItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
            binding.deleteInstruction.setOnClickListener(this)
            binding.editInstruction.setOnClickListener(this)
            binding.important.setOnClickListener(this)
            binding.inBetween.setOnClickListener(this)
            binding.notImportant.setOnClickListener(this)

        }

        /**
         * A tap on any registered view that is not one of the five buttons, which here is the row
         * root, goes to onEntryClick. Each call passes layoutPosition, the row's current laid-out
         * position.
         */
        override fun onClick(view: View) {
            if (null == mOnEntryClickListener) return
            if (view.id == binding.deleteInstruction.id) {
                mOnEntryClickListener?.deletePressed(layoutPosition)
            } else if (view.id == binding.editInstruction.id) {
                mOnEntryClickListener?.editPressed(layoutPosition)
            } else if (view.id == binding.important.id) {
                mOnEntryClickListener?.important(layoutPosition)
            } else if (view.id == binding.inBetween.id) {
                mOnEntryClickListener?.inBetween(layoutPosition)
            } else if (view.id == binding.notImportant.id) {
                mOnEntryClickListener?.notImportant(layoutPosition)
            } else {
                mOnEntryClickListener?.onEntryClick(view, layoutPosition)
            }
        }
    }
    /**
     * Fills the row from the entry at position. Any exception while binding is logged through
     * GLog, and the row keeps whatever was set before the failure.
     */
    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        try {

            val item = mInstructionList?.get(position)
            holder.binding.suggestionText.setText(item?.content)
            holder.binding.nameOfUser.setText(item?.providerName)
            // Text colors are set on every bind, whichever branch follows, because holders are
            // reused across rows.
            holder.binding.inBetween.setTextColor(ColorStateList.valueOf(Color.parseColor("#007BFF")))
            holder.binding.important.setTextColor(ColorStateList.valueOf(Color.parseColor("#0EBC75")))
            holder.binding.notImportant.setTextColor(ColorStateList.valueOf(Color.parseColor("#FF9750")))
            // A null item also falls into the unvoted branch.
            if(item != null && item.isVotedBefore){
                holder.binding.votesOrPlzVote.setText("نتائج التصويت")
                // trimIndent removes the shared indentation and the blank first and last lines, so
                // a lowImportant of 40 shows "40%" on one line and the label on the next.
                holder.binding.notImportant.setText(
                    """
                    ${item.lowImportant}%
                    غير مهم
                    """.trimIndent()
                )
                holder.binding.important.setText(
                    """
                    ${item.highImportant}%
                    مهم
                    """.trimIndent()
                )
                holder.binding.inBetween.setText(
                    """
                    ${item.mediumImportant}%
                    متوسط
                    """.trimIndent()
                )
                holder.binding.inBetween.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                holder.binding.important.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                holder.binding.notImportant.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))

            }
            else{
                holder.binding.votesOrPlzVote.setText("صوت حتى تظهر لك نتائج التصويت")
                holder.binding.notImportant.setText("غير مهم")
                holder.binding.important.setText("مهم")
                holder.binding.inBetween.setText("متوسط")
                // replace turns "#007BFF" into "#22007BFF". parseColor reads that as AARRGGBB, so
                // the tint is the text color at alpha 0x22, which is 34 of 255.
                holder.binding.inBetween.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#007BFF".replace("#","#22")))
                holder.binding.important.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#0EBC75".replace("#","#22")))
                holder.binding.notImportant.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF9750".replace("#","#22")))
            }
        } catch (exception: Exception) {
            GLog.e(exception)
        }
    }

    override fun getItemCount(): Int {
        return mInstructionList?.size?: 0
    }

    /**
     * A null entry at position selects the loading layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mInstructionList?.get(position) == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    /**
     * Loading rows need no data, so only item holders are filled.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ItemViewHolder) {
            populateItemRows(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = SuggestionItemBinding.inflate(inflater, parent, false)
            ItemViewHolder(binding)

        } else {
            LoadingViewHolder(parent)
        }
    }

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
        fun deletePressed(position: Int)
        fun monthlyBS(position: Int)
        fun editPressed(position: Int)
        fun weeklyBS(position: Int)
        fun important(position: Int)
        fun inBetween(position: Int)
        fun notImportant(position: Int)

    }
    /**
     * cornerRadii takes x,y pairs for the top-left, top-right, bottom-right and bottom-left
     * corners. Here the two right corners are rounded to 30 px and the two left corners stay
     * square.
     */
    fun shapeNotificationRight(color:String?): GradientDrawable{
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii = floatArrayOf(0F, 0F, 30f, 30f, 30f, 30f, 0F,0F)
        shape.setColor(Color.parseColor(color))
        return shape
    }


}
