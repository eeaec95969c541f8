/*
 * Shows a scrollable list of months and keeps the reservations, busy days and user selections that
 * those months draw. initialize() sets the data and the window of months. Each bound MonthView
 * asks back through reservationOn, isBusy and isSelected, and sends taps to onDayClicked, which
 * toggles a selection, refreshes every month and reports both lists. Days are yyyy-MM-dd strings
 * throughout, so string order is date order.
 */
package com.jalviza.mycalender

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalviza.mycalender.months.MonthView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A vertical list of months, from prevMonthCount months back to a year ahead, with reserved, busy
 * and selected days marked. Tapping a reserved night reports its reservation; tapping a day from
 * today on selects or unselects it, free and busy days in separate lists.
 */
class CalendarRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var reservations: List<GarvelorReservationModel> = emptyList()
    private var busyDays: Set<String> = emptySet()
    private val selectedFree = ArrayList<String>()
    private val selectedBusy = ArrayList<String>()
    private var listener: OnDateSelected? = null
    private val firstMonth: Calendar = Calendar.getInstance()
    private var monthCount = 0
    /**
     * Fixed when the view is built. Day cells before it are greyed and ignore taps.
     */
    val today: String = DAY_FORMAT.format(Calendar.getInstance().time)

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = MonthsAdapter()
    }

    fun setOnDateSelected(listener: OnDateSelected?) {
        this.listener = listener
    }

    fun initialize(reservations: ArrayList<GarvelorReservationModel>?, busyList: ArrayList<String>?, prevMonthCount: Int) {
        this.reservations = reservations ?: emptyList()
        busyDays = busyList?.toSet() ?: emptySet()
        selectedFree.clear()
        selectedBusy.clear()
        firstMonth.timeInMillis = System.currentTimeMillis()
        // Moving to day 1 first keeps the month step from clamping a 31st. With prevMonthCount 2,
        // this gives the first of the month two months back, monthCount is 14, and position 2 is
        // this month, which the list scrolls to.
        firstMonth.set(Calendar.DAY_OF_MONTH, 1)
        firstMonth.add(Calendar.MONTH, -prevMonthCount)
        monthCount = prevMonthCount + 12
        adapter?.notifyDataSetChanged()
        scrollToPosition(prevMonthCount)
    }

    fun clearAll() {
        selectedFree.clear()
        selectedBusy.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * When reservations overlap, the first one whose nights include the day wins.
     */
    fun reservationOn(day: String): GarvelorReservationModel? = reservations.firstOrNull { it.covers(day) }

    fun isBusy(day: String) = day in busyDays

    fun isSelected(day: String) = day in selectedFree || day in selectedBusy

    fun onDayClicked(day: String) {
        val reservation = reservationOn(day)
        // Reserved nights are reported even in the past, because this check comes before the today
        // check.
        if (reservation != null) {
            listener?.onBookedDatesSelected(reservation)
            return
        }
        if (day < today) return
        val list = if (isBusy(day)) selectedBusy else selectedFree
        // remove() returns false when the day wasn't selected, so the tap adds it. A busy day
        // always goes to the busy list.
        if (!list.remove(day)) list.add(day)
        adapter?.notifyDataSetChanged()
        // Copies, so the listener can't change the selections.
        listener?.onSelected(ArrayList(selectedFree), ArrayList(selectedBusy))
    }

    private inner class MonthsAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            object : ViewHolder(MonthView(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Cloned so that firstMonth stays the first shown month.
            val month = firstMonth.clone() as Calendar
            month.add(Calendar.MONTH, position)
            (holder.itemView as MonthView).show(month.get(Calendar.YEAR), month.get(Calendar.MONTH), this@CalendarRecyclerView)
        }

        override fun getItemCount() = monthCount
    }

    companion object {
        val DAY_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    }
}
