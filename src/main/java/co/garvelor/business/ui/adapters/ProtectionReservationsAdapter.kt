/*
 * Binds a list of reservations available for protection into a RecyclerView, with a loading row
 * for each null element. getItemViewType chooses the row kind, and onCreateViewHolder inflates the
 * holder. onBindViewHolder passes item rows to populateItemRows, which fills in the price, id and
 * guest name, unit, building and date, and a line of remaining versus total claims. Header views
 * appear only on the first row. Taps on each row's item view reach the shared listener as
 * onEntryClick with the row's layout position.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.ProtectionAvailableReservationsModel
import co.garvelor.business.databinding.ProtectionReservationItemBinding
import co.garvelor.business.ui.customViews.LoadingViewHolder
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

/**
 * A null list gives zero rows; context is used only to resolve the green color for the claims
 * total.
 */
class ProtectionReservationsAdapter(
    private val mInstructionList: ArrayList<ProtectionAvailableReservationsModel.AvailableReservations>?,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0
    private var mOnEntryClickListener: OnEntryClickListener? = null

    /**
     * This holds a single listener; null switches taps off, because onClick calls through a
     * safe-call.
     */
    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
    }

    /**
     * The radii pairs run top-left, top-right, bottom-right, bottom-left, so only the right-hand
     * corners are rounded; an unreadable color string makes parseColor throw.
     */
    fun shapeNotificationRight(color: String?): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii = floatArrayOf(0F, 0F, 30F, 30F, 30F, 30F, 0F, 0F)
        shape.setColor(Color.parseColor(color))

        return shape
    }

    inner class ItemViewHolder(val binding: ProtectionReservationItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            if (mOnEntryClickListener != null)
                mOnEntryClickListener?.onEntryClick(v, layoutPosition)
        }

        init {

            // The handler is attached to binding.item, not the row root, so only taps inside that
            // view report a position.
            binding.item.setOnClickListener(this)
        }

    }

    private fun populateItemRows(holder: ItemViewHolder?, position: Int) {
        try {
            // Header visibility is set in both branches on every bind, because recycled holders
            // keep whatever visibility they last had.
            if (position == 0) {
                holder?.binding!!.hideBlue.visibility = View.VISIBLE
                holder?.binding!!.hideTitle.visibility = View.VISIBLE
            } else {
                holder?.binding!!.hideBlue.visibility = View.GONE
                holder?.binding!!.hideTitle.visibility = View.GONE
            }

            val item = if (mInstructionList != null) mInstructionList[position] else null

            holder?.binding!!.protectionNoTv.text = "${item?.price} ر.س"
            holder.binding.reservationNoOrTicketNo.text = "#${item?.id} - ${item?.userName}"
            holder.binding.unitName.text = item?.unitName
            holder.binding.buildingName.text = item?.chaletName
            holder.binding.dateOfTicket.text = item?.date
            // Loss type and amount get no data in this row, so they are hidden on every bind.
            holder.binding.lossType.visibility = View.GONE
            holder.binding.protectionAmount.visibility = View.GONE

            // remaining claims = total claims - opened claims; the total is highlighted
            val claimsText =
                "المطالبات المتبقيه ${item?.unitOpenedClaims?.let { opened -> item?.totalClaims?.toInt()?.minus(opened.toInt()) }} / (${item?.totalClaims})"
            val spannable: Spannable = SpannableString(
                claimsText
            )
            // The start is the length of the text up to "(", and the end adds the total, so only
            // the total is green. For example, a total of 5 with 2 opened gives "… 3 / (5)", with
            // just "5" colored. A null opened count prints "null" as the remainder. Both
            // expressions must match claimsText's prefix exactly, or the colored range drifts.
            spannable.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.green)),
                "المطالبات المتبقيه ${item?.unitOpenedClaims?.let { opened -> item?.totalClaims?.toInt()?.minus(opened.toInt()) }} / (".length,
                "المطالبات المتبقيه ${item?.unitOpenedClaims?.let { opened -> item?.totalClaims?.toInt()?.minus(opened.toInt()) }} / (${item?.totalClaims}".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.binding.responseOnProtectionTicket.text = spannable


        } catch (e: java.lang.Exception) {
            // A failure such as resolving the color or reading the list is only logged, and the
            // row stays partly filled with values from the earlier steps or from its last use.
            GLog.e(e)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // A null element means a loading row; positions come from RecyclerView within
        // getItemCount, so get stays in range.
        return if (mInstructionList?.get(position) == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_ITEM) {
            val listItemBinding: ProtectionReservationItemBinding =
                ProtectionReservationItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            ItemViewHolder(listItemBinding)
        } else {
            // Every view type other than VIEW_TYPE_ITEM gets a LoadingViewHolder, which is never
            // passed to populateItemRows.
            LoadingViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) populateItemRows(

            holder,
            position
        )

    }

    override fun getItemCount(): Int {
        // A null list reports 0 rows, so no other method indexes into it.
        return mInstructionList?.size ?: 0
    }
}
