/*
 * Draws one month as rows of seven day cells, rebuilding all children on each show() so that a
 * recycled view holds only the new month. For each day it builds the yyyy-MM-dd key that
 * CalendarRecyclerView uses and asks that view how to colour the cell. A tap on a day is passed
 * back to the same view.
 */
package com.jalviza.mycalender.months

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jalviza.mycalender.CalendarRecyclerView
import com.jalviza.mycalender.databinding.DayItemBinding
import com.jalviza.mycalender.databinding.MonthTitleItemBinding
import com.jalviza.mycalender.databinding.WeekDaysItemBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One month of the calendar: its title, the week-day row and a row of day cells per week (weeks
 * start on Sunday). Reserved nights, busy days and selected days get their own colours; days before
 * today are greyed.
 */
class MonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val inflater = LayoutInflater.from(context)

    init {
        orientation = VERTICAL
    }

    fun show(year: Int, month: Int, calendar: CalendarRecyclerView) {
        removeAllViews()
        // clear() drops the time fields, so only the 0-based month and day 1 remain.
        val first = Calendar.getInstance().apply { clear(); set(year, month, 1) }
        MonthTitleItemBinding.inflate(inflater, this, true).monthTitle.text =
            SimpleDateFormat("MMMM yyyy", Locale("ar")).format(first.time)
        WeekDaysItemBinding.inflate(inflater, this, true)
        val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Blank cells before day 1: a month starting on Wednesday (DAY_OF_WEEK 4) gets 3.
        val lead = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        var row: LinearLayout? = null
        // Rounded up to whole weeks: 3 blanks and 31 days give (3 + 31 + 6) / 7 = 5 rows, or 35
        // cells.
        for (cell in 0 until ((lead + days + 6) / 7) * 7) {
            if (cell % 7 == 0) {
                row = LinearLayout(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
            }
            val item = DayItemBinding.inflate(inflater, row, false)
            // Cell 0 always creates a row, so row is set here. Zero width with weight 1 gives
            // seven equal columns.
            row!!.addView(item.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            val dayOfMonth = cell - lead + 1
            if (dayOfMonth < 1 || dayOfMonth > days) {
                // Invisible rather than gone, so the blank keeps its column.
                item.root.visibility = View.INVISIBLE
                continue
            }
            val day = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
            item.day.text = dayOfMonth.toString()
            item.disableLine.visibility = if (calendar.isBusy(day)) View.VISIBLE else View.GONE
            item.bcView.setBackgroundColor(
                when {
                    // A reserved night's colour wins over selected, and selected wins over busy.
                    // The busy line set above shows either way.
                    calendar.reservationOn(day) != null -> RESERVED
                    calendar.isSelected(day) -> SELECTED
                    calendar.isBusy(day) -> BUSY
                    else -> Color.TRANSPARENT
                }
            )
            item.day.setTextColor(if (day < calendar.today) Color.LTGRAY else Color.BLACK)
            item.dayFrame.setOnClickListener { calendar.onDayClicked(day) }
        }
    }

    private companion object {
        val RESERVED = Color.rgb(0x4F, 0x23, 0x96)
        val SELECTED = Color.rgb(0x1E, 0x88, 0xE5)
        val BUSY = Color.rgb(0xE0, 0xE0, 0xE0)
    }
}
