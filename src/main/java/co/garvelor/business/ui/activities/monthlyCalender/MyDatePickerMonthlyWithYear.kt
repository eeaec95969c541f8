/*
 * A month-and-year picker built on MyDatePicker. It hides the day wheel, sets yearsBack to 10 and
 * yearsAhead to 1, and forwards wheel changes to a single monthly listener. initBeforeApi24 sets
 * that listener and the language. report then formats the Gregorian side as month and year only,
 * while the Islamic side keeps the full date formats.
 */
package co.garvelor.business.ui.activities.monthlyCalender

import android.content.Context
import android.icu.util.Calendar
import android.util.AttributeSet
import android.widget.NumberPicker
import co.garvelor.business.ui.picker.MyDatePicker
import co.garvelor.business.ui.picker.Utils

/**
 * Month and year wheels only (the day is always the 1st), for choosing a month of the last years.
 */
class MyDatePickerMonthlyWithYear @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MyDatePicker(context, attrs) {

    private var monthlyListener: OnDateChangedListenerMonthly? = null
    override val yearsBack = 10
    override val yearsAhead = 1
    override val listenerKind = 1

    /**
     * The listener is stored before setUp runs, so any report that setUp triggers already reaches
     * it. If the listener is null, every report is dropped silently.
     */
    fun initBeforeApi24(listener: OnDateChangedListenerMonthly?, lang: String) {
        monthlyListener = listener
        setUp(lang)
    }

    override fun showsDay() = false

    override fun report(year: Int, month: Int, day: Int, gregorian: Calendar, islamic: Calendar) {
        monthlyListener?.onDateChanged(
            this, year, month, day, isIslamic,
            Utils.getSimpleDateFormatMonthAndYearOnly(false, lang).format(gregorian),
            Utils.getSimpleDateFormat(true, lang).format(islamic),
            Utils.getSimpleApiFormatMonthAndYearOnly(false).format(gregorian),
            Utils.getSimpleApiFormat(true).format(islamic)
        )
    }

    companion object {
        /** The wheel listener of ActivityClickListener, kind 1. */
        @JvmStatic
        fun onPickerValueChanged(picker: MyDatePickerMonthlyWithYear, numberPicker: NumberPicker, oldValue: Int, newValue: Int) {
            // A change on either wheel goes to wheelsChanged. The old and new values are not used.
            picker.wheelsChanged()
        }
    }
}
