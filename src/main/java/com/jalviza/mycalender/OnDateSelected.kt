package com.jalviza.mycalender

/** What a [CalendarRecyclerView] tells its screen. */
interface OnDateSelected {
    /** The selected free days and the selected busy days (yyyy-MM-dd), after each tap. */
    fun onSelected(freeDays: ArrayList<String>?, busyDays: ArrayList<String>?)

    /** A day of this reservation was tapped. */
    fun onBookedDatesSelected(reservation: GarvelorReservationModel?)
}
