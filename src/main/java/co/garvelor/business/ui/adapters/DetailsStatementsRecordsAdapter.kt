/*
 * Shows the rows of an account statement in a RecyclerView, and null list entries show as loading
 * rows. populateItemRows styles each row by kind. A transfer row gets a tinted background and a
 * tappable transfer number, and any other row shows its plain description. The first row also
 * shows the header views, and the last row shows the end-of-statement views once
 * AccountStatementDetailsActivity.hasNext is false. Amounts are reformatted around their sign and
 * recolored from the model. Taps on a transfer number reach the optional listener with the bound
 * position.
 */
package co.garvelor.business.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.StatmentDetailsModel
import co.garvelor.business.databinding.AccountStatementTableRowItemBinding
import co.garvelor.business.ui.activities.AccountStatementDetailsActivity
import co.garvelor.business.ui.customViews.LoadingViewHolder
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

/**
 * A null list counts as empty, and a null entry inside it becomes a loading row.
 */
class DetailsStatementsRecordsAdapter(
    private val rowsOfTable: ArrayList<StatmentDetailsModel.Item?>?,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Checked when a transfer number is tapped, so it can be set after rows are bound; while it is
     * null, those taps do nothing.
     */
    private var mOnEntryClickListener: OnEntryClickListener? = null
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    fun interface OnEntryClickListener {
        fun onEntryClick(view: View?, position: Int)
    }

    inner class ItemViewHolder internal constructor(val binding: AccountStatementTableRowItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener {

        /**
         * Captured once when the holder is created, before any bind recolors the view, so it keeps
         * the layout's own money colors.
         */
        val defaultMoneyColors = binding.money.textColors

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (mOnEntryClickListener != null) {
            }
        }
    }

    /**
     * Every branch sets background, text and visibility explicitly, because a recycled holder
     * otherwise keeps the styling of its previous row.
     */
    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        try {
            val rowDate = rowsOfTable?.get(position)
            if (rowDate != null && rowDate.isTransfer) {
                holder.binding.recordLayout.setBackgroundColor(context.resources.getColor(R.color.transfer_color))
                val transfer_number = rowDate.transfer_number
                val transfer_description = rowDate.transfer_description
                // The spans below cover only the number part, from the description's length to the
                // end. For example, a 12-character description and a 4-character number style
                // characters 12 to 16.
                val fullText = transfer_description + transfer_number
                val clickableText = SpannableString("$transfer_description$transfer_number")
                clickableText.setSpan(
                    UnderlineSpan(),
                    "$transfer_description".length,
                    fullText.length,
                    0
                )
                clickableText.setSpan(
                    ForegroundColorSpan(Color.parseColor("#000000")),
                    "$transfer_description".length,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                clickableText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    "$transfer_description".length,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Captures the position from bind time rather than the holder's current position.
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (mOnEntryClickListener != null) {
                            mOnEntryClickListener!!.onEntryClick(widget, position)
                        }
                    }
                }
                clickableText.setSpan(
                    clickableSpan,
                    "$transfer_description".length,
                    fullText.length,
                    0
                )
                clickableText.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    "$transfer_description".length,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.binding.dateAndData.text = clickableText
                // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
                holder.binding.dateAndData.movementMethod = LinkMovementMethod.getInstance()
            } else {
                //white
                holder.binding.recordLayout.setBackgroundColor(context.resources.getColor(R.color.white))
                holder.binding.dateAndData.text = rowDate?.description
            }

            // The header views belong only to the first row of the table.
            if (position == 0) {
                holder.binding.staticFirstRowView.visibility = View.VISIBLE
                holder.binding.staticFirstRow.visibility = View.VISIBLE
            } else {
                holder.binding.staticFirstRowView.visibility = View.GONE
                holder.binding.staticFirstRow.visibility = View.GONE
            }

            // Ending markers appear only on the last loaded row and only when the statement screen
            // has no further page to load.
            if (rowsOfTable != null && (position == rowsOfTable.size - 1) && !AccountStatementDetailsActivity.hasNext) {
                holder.binding.endingRecord.visibility = View.VISIBLE
                holder.binding.statementEndingText.visibility = View.VISIBLE
            } else {
                holder.binding.endingRecord.visibility = View.GONE
                holder.binding.statementEndingText.visibility = View.GONE
            }

            // A leading minus moves to the end, so -150.00 becomes 150.00-, and every minus sign
            // is removed first. A leading plus is kept in front, so +150.00 stays +150.00, with
            // any other plus signs dropped. A missing sign leaves the value as it is, and a
            // missing amount shows nothing.
            var text: String?
            if (rowDate?.amount != null && (rowDate.amount.value != null) && rowDate.amount.value.startsWith("-")) {
                text = rowDate.amount.value.replace("-", "") + "-"
            } else if (rowDate?.amount != null && (rowDate.amount.value != null) && rowDate.amount.value.startsWith(
                    "+"
                )
            ) {
                text = "+" + rowDate.amount.value.replace("+", "")
            } else {
                text = rowDate?.amount?.value
            }
            holder.binding.money.text = text
            holder.binding.availableAmount.text = rowDate?.balance
            // The default colors are restored first, so if the model's color is null or
            // unparseable and parseColor throws, the row falls back to them and the catch only
            // logs the error.
            holder.binding.money.setTextColor(holder.defaultMoneyColors)
            holder.binding.money.setTextColor(Color.parseColor(rowDate?.amount?.color))

        } catch (e: Exception) {
            GLog.e(e)
        }
    }


    /**
     * Only VIEW_TYPE_ITEM inflates a statement row, and every other type becomes a
     * LoadingViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (rowsOfTable?.get(position) == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return rowsOfTable?.size ?: 0
    }

    /**
     * Loading holders get no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            populateItemRows(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_ITEM) {
            val binding = AccountStatementTableRowItemBinding.inflate(inflater, parent, false)
            return ItemViewHolder(binding)
        }
        return LoadingViewHolder(parent)
    }

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    /**
     * The corner pairs round only the top-right and bottom-right corners, by 30 pixels, leaving
     * the left side square. Color.parseColor throws on a null or unrecognised string, and nothing
     * here catches it.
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
