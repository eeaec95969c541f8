/*
 * Shows a grid of month-title and day cells and lets the user pick one day or, when
 * isRangeEnabled, a check-in to check-out range. Selection state lives in each
 * NewCalendarItem.flag plus the adapter's from, to, lastPosition, checkIn and checkOut fields.
 * onClick rewrites flags across the whole list and calls notifyDataSetChanged, and
 * populateItemRows turns each flag into a background and a text color. Every tap, even on a title
 * or an unavailable day, then passes the current checkIn and checkOut to the listener; checkOut is
 * empty until a range completes.
 */
package co.garvelor.business.ui.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.NewCalendarItem
import co.garvelor.business.databinding.RowBinding
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.utils.ShapeUtils

class ChartCalendarAdapter(
    private val dayList: ArrayList<NewCalendarItem>,
    private val isRangeEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the anchor day of a pending range; after a range completes it holds the range's end
     * index.
     */
    private var lastPosition = 0
    private var mOnEntryClickListener: OnEntryClickListener? = null
    /**
     * from is the last tapped date; to is non-empty only after a range completes, and that makes
     * the next tap start a new selection.
     */
    private var from = ""
    private var to = ""
    private var checkIn = ""
    private var checkOut = ""

    fun interface OnEntryClickListener {
        fun onEntryClick(view: View, position: Int, checkIn: String?, checkOut: String?)
    }

    override fun getItemCount(): Int = dayList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        populateItemRows(holder as ItemViewHolder, position)
    }

    fun setmOnEntryClickListener(onEntryClickListener: OnEntryClickListener?) {
        mOnEntryClickListener = onEntryClickListener
    }

    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        val item = dayList[position]
        // Month-title cells show title at 18sp, day cells show dayTxt at 12sp.
        holder.binding.day.text = if (item.isMonthTitle) item.title else item.dayTxt
        holder.binding.day.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (item.isMonthTitle) 18f else 12f
        )
        holder.binding.todayBackground.visibility = if (item.isToday) View.VISIBLE else View.GONE

        val context = holder.itemView.context

        // Flag 1 marks range start, 2 range end, 3 a day inside the range, 4 a single selected
        // day; any other value gets no background.
        if (item.isAvailable && item.isDay) {
            when (item.flag) {
                1 -> {
                    holder.binding.day.background = co.garvelor.business.utils.ShapeUtils.shapePurpleStart(context)
                    ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.white)
                }
                2 -> {
                    holder.binding.day.background = co.garvelor.business.utils.ShapeUtils.shapePurpleEnd(holder.itemView.context)
                    ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.white)
                }
                3 -> {
                    holder.binding.day.background =
                        co.garvelor.business.utils.ShapeUtils.shape(context!!, R.color.purple_200, 0, 0, 0).apply { alpha = 125 }
                    ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.white)
                }
                4 -> {
                    holder.binding.day.background = co.garvelor.business.utils.ShapeUtils.shapePurpleRad60(context)
                    ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.white)
                }
                else -> {
                    holder.binding.day.background = null
                    ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.gray4B6270)
                }
            }
        } else if (item.isDay) {
            holder.binding.day.background = null
            ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.gray_a4aeb5)
        } else {
            holder.binding.day.background = null
            ActivityUtils.setTextColorRes(holder.binding.day, context, R.color.gray4B6270)
        }
    }

    /**
     * Both the day text and the root listen, so a tap anywhere in the cell reaches onClick.
     */
    inner class ItemViewHolder(val binding: RowBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.day.setOnClickListener(this)
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val i = layoutPosition
            val day = dayList[i]
            var valid = true
            // valid is false when any cell from lastPosition through the tapped index is
            // unavailable. For example, with the anchor at 3, a tap on 7 and cell 5 unavailable,
            // valid is false and the tap starts a new selection. If the tapped index is below
            // lastPosition, the loop never runs and valid stays true.
            var j = lastPosition
            while (j <= i) {
                if (!dayList[j].isAvailable) {
                    valid = false
                    break
                }
                j++
            }

            // Only available day cells change the selection; other taps go straight to the
            // listener.
            if (day.isDay && day.isAvailable) {
                day.flag = 4
                // from is empty only before the first selection, so the very first tap anchors
                // lastPosition here.
                if (from.isEmpty()) {
                    lastPosition = i
                }

                from = day.fullDate
                checkIn = from

                // A range completes only when none is already complete, the tap lies after the
                // anchor, ranges are enabled and no unavailable cell lies between. With the anchor
                // at 3 and a tap on 7, cells 3 to 6 get flag 3, cell 3 then becomes 1, cell 7
                // becomes 2 and all others 0. checkIn is then cell 3's date and checkOut cell 7's.
                if (to.isEmpty() && i > lastPosition && isRangeEnabled && valid) {
                    to = day.fullDate

                    // The loop includes the anchor, which is overwritten with flag 1 just below.
                    for (m in lastPosition until i) {
                        dayList[m].flag = 3
                    }

                    for (m in dayList.indices) {
                        if (m < lastPosition || m > i) {
                            dayList[m].flag = 0
                        }
                    }

                    dayList[lastPosition].flag = 1
                    dayList[i].flag = 2
                    checkIn = dayList[lastPosition].fullDate
                    checkOut = dayList[i].fullDate
                    // The anchor moves to the end, and because to is now set, the next available
                    // tap goes to the else branch.
                    lastPosition = i
                } else {
                    // Resets to a single day: checkIn already holds this date, the cell keeps flag
                    // 4 and every other cell is zeroed.
                    to = ""
                    checkOut = ""
                    from = day.fullDate
                    lastPosition = i

                    for (m in dayList.indices) {
                        if (m != i) dayList[m].flag = 0
                    }
                }

                // A full refresh, since flags may have changed anywhere in the list.
                notifyDataSetChanged()
            }

            if (mOnEntryClickListener != null) {
                // checkIn and checkOut are reported even when the tap changed nothing.
                mOnEntryClickListener?.onEntryClick(v, layoutPosition, checkIn, checkOut)
            }
        }
    }
}
