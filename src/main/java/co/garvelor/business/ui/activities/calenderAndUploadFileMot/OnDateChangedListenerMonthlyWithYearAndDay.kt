package co.garvelor.business.ui.activities.calenderAndUploadFileMot

/**
 * Told about every change of a [MyDatePickerMonthlyWithYearAndDay]: Gregorian year, month (0-based)
 * and day, and the day as display text and API text in both calendars.
 */
interface OnDateChangedListenerMonthlyWithYearAndDay {
    fun onDateChanged(
        view: MyDatePickerMonthlyWithYearAndDay, year: Int, monthOfYear: Int, dayOfMonth: Int, isIslamic: Boolean,
        georgian: String, islamic: String, gregorianApiFormat: String, islamicApiFormat: String
    )
}
