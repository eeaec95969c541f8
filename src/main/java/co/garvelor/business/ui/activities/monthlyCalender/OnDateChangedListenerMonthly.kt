package co.garvelor.business.ui.activities.monthlyCalender

/**
 * Told about every change of a [MyDatePickerMonthlyWithYear]: Gregorian year and month (0-based),
 * day 1, and the month as display text and API text in both calendars.
 */
interface OnDateChangedListenerMonthly {
    fun onDateChanged(
        view: MyDatePickerMonthlyWithYear, year: Int, month: Int, dayOfMonth: Int, isIslamic: Boolean,
        greDate: String, hijriDate: String, gApiDate: String, hApiDate: String
    )
}
