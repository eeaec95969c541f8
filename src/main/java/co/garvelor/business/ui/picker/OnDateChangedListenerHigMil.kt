package co.garvelor.business.ui.picker

/**
 * Told about every change of a [MyDatePicker]: year, month (0-based) and day are Gregorian; the
 * date is also given as display text and API text in both calendars.
 */
interface OnDateChangedListenerHigMil {
    fun onDateChanged(
        view: MyDatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int, isIslamic: Boolean,
        georgian: String, islamic: String, gregorianApiFormat: String, islamicApiFormat: String
    )
}
