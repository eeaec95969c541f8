/*
 * Date wheels built on MyDatePicker that set a range of ten years either side and report each
 * chosen date to one listener. initBeforeApi24 stores the listener and runs setUp. report then
 * turns the Gregorian and Islamic calendars it gets into text for display, in the picker's
 * language, and for the API.
 */
package co.garvelor.business.ui.activities.calenderAndUploadFileMot

import android.content.Context
import android.icu.util.Calendar
import android.util.AttributeSet
import android.widget.NumberPicker
import co.garvelor.business.ui.picker.MyDatePicker
import co.garvelor.business.ui.picker.Utils

/**
 * Day, month and year wheels for a date of the recent past or the next years (licence dates).
 */
class MyDatePickerMonthlyWithYearAndDay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MyDatePicker(context, attrs) {

    private var dayListener: OnDateChangedListenerMonthlyWithYearAndDay? = null
    override val yearsBack = 10
    override val yearsAhead = 10
    override val listenerKind = 0

    fun initBeforeApi24(listener: OnDateChangedListenerMonthlyWithYearAndDay?, lang: String) {
        dayListener = listener
        // The listener is stored before setUp, so any report made while setting up already reaches
        // it.
        setUp(lang)
    }

    override fun report(year: Int, month: Int, day: Int, gregorian: Calendar, islamic: Calendar) {
        dayListener?.onDateChanged(
            this, year, month, day, isIslamic,
            Utils.getSimpleDateFormat(false, lang).format(gregorian),
            Utils.getSimpleDateFormat(true, lang).format(islamic),
            Utils.getSimpleApiFormat(false).format(gregorian),
            Utils.getSimpleApiFormat(true).format(islamic)
        )
    }

    companion object {
        /** The wheel listener of ActivityClickListener, kind 0. */
        @JvmStatic
        fun dispatchPickerChange(picker: MyDatePickerMonthlyWithYearAndDay, numberPicker: NumberPicker, oldValue: Int, newValue: Int) {
            // Hands every wheel change to wheelsChanged; which wheel changed and its old and new
            // values are not passed on.
            picker.wheelsChanged()
        }
    }
}
