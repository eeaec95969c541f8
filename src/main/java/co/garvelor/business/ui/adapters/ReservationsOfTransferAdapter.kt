/*
 * Shows a nullable list of DetailRequestModel items as booking rows in a RecyclerView, with a
 * loading row wherever an item is missing. getItemViewType decides the row kind.
 * onCreateViewHolder then inflates either a BookingRowBinding holder or a LoadingViewHolder, and
 * onBindViewHolder fills only the booking holders through populateItemRows. A tap on a booking row
 * is passed to whatever listener setmOnEntryClickListener stored, together with the row's layout
 * position. The Globals instance built from the context in init supplies the status strip
 * drawable.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.dataModel.DetailRequestModel
import co.garvelor.business.databinding.BookingRowBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.customViews.LoadingViewHolder
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

class ReservationsOfTransferAdapter(private val mInstructionList: ArrayList<DetailRequestModel.Data.Item>?, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1
    private var mOnEntryClickListener: OnEntryClickListener? = null
    private val globals: Globals

    init {
        globals = Globals(context)
    }
    override fun getItemCount(): Int {
        return mInstructionList?.size ?: 0
    }
    override fun getItemViewType(position: Int): Int {
        // A null list, a position outside 0 until size, or a null entry all give
        // VIEW_TYPE_LOADING; for example, a null element at index 2 renders as a loading row.
        return if (mInstructionList == null || (position < 0 || position >= (mInstructionList?.size ?: 0))) VIEW_TYPE_LOADING else if (mInstructionList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading holders have nothing to bind, so only ItemViewHolder rows are filled.
        if (holder is ItemViewHolder) {
            populateItemRows(holder, position) //CALL THE METHOD TO SETUP VIEWS
        }
    }
    inner class ItemViewHolder(val binding:BookingRowBinding) :RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }
        override fun onClick(view: View) {
            // With no listener set, taps are ignored; otherwise the view and the current
            // layoutPosition are forwarded.
            if (mOnEntryClickListener != null) mOnEntryClickListener!!.onEntryClick(
                view,
                layoutPosition
            )
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than VIEW_TYPE_ITEM gets a LoadingViewHolder.
        return if (viewType == VIEW_TYPE_ITEM) ItemViewHolder(BookingRowBinding.inflate( layoutInflater, parent, false))
        else LoadingViewHolder(parent)
    }

    private fun populateItemRows(holder: ItemViewHolder, position: Int)
    {
        try
        {
            // The range check is repeated so that a bad position leaves the row untouched instead
            // of throwing.
            if (mInstructionList != null && (position >= 0 && position < mInstructionList.size))
            {
                val entry = mInstructionList[position]
                holder.binding.fullDateTv.text=    when (entry) {
                    null -> ""
                    else -> entry.footerTitle ?: ""
                }
                // Every '#' is stripped from headTitle, so "#12" shows as "12"; a null entry or
                // title shows an empty string.
                holder.binding.firstLabelTv.setText(entry?.headTitle?.replace("#","") ?: "")
                holder.binding.chaletUnitName.setText(entry?.bodyTitle)
                val content: String? = entry?.amount
                // Both spans run over the whole amount, making it 1.2 times larger and bold; for
                // "150" they cover 0 to 3, and a null amount gives a zero-length range.
                val spannableString: SpannableString =SpannableString(content)
                spannableString.setSpan(
                    RelativeSizeSpan(1.2f), 0, content?.length ?: 0,
                    0
                )
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, content?.length ?: 0, 0)
                holder.binding.price.setText(spannableString)
                holder.binding.type.setText("جاذرإن")
                holder.binding.type.visibility=View.VISIBLE
                // The strip's background comes from Globals, using the entry's statusColor string.
                holder.binding.statusView.background=globals.shapeNotificationRight(entry?.statusColor)
            }
        }
        catch (e:Exception)
        {
            // Any exception raised while binding is logged, and the row keeps whatever fields were
            // already set.
            GLog.e(e)
        }
    }
    /**
     * Builds a rectangle whose radii pairs run top-left, top-right, bottom-right, bottom-left, so
     * only the right-hand corners are rounded by 30 px; Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    fun shapeNotificationRight(color:String?): GradientDrawable {
        val shape = GradientDrawable();
        shape.shape = GradientDrawable.RECTANGLE;
        shape.cornerRadii = floatArrayOf(
            0F,
            0F,
            30F,
            30F,
            30F,
            30F,
            0F,
            0F
        );
        shape.setColor(Color.parseColor(color));
        return shape
    }
    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
    }

    /**
     * Replaces the stored listener; passing null stops taps from being forwarded.
     */
    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }
}
