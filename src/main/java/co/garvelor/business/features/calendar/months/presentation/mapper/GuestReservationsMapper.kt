/*
 * Turns a month's reservations and busy days into week-long calendar bars. Single-day busy days
 * that land on a reservation's end date are dropped, the remaining busy days become BUSY
 * reservation models, and everything is sorted by start date. Each entry is then clipped to the
 * month read from currentDate and cut at each Saturday, giving one GuestMonthCalendarUiModel per
 * segment with start and end alignments. Dates travel as yyyy-MM-dd strings and are compared as
 * midnight Dates in the default time zone, and no state outlives a call.
 */
package co.garvelor.business.features.calendar.months.presentation.mapper

import co.garvelor.business.features.calendar.months.presentation.model.AlignmentTypeUiModel
import co.garvelor.business.features.calendar.months.presentation.model.BusyDayMonthCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.GuestMonthCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.GuestTextStyleUiModel
import co.garvelor.business.features.calendar.months.presentation.model.ReservationDayMonthCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.ReservationDayUnitTypeUiModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object GuestReservationsMapper {


    /**
     * Reads the input lists without changing them and returns a new list; currentDate must start
     * with yyyy-MM, and all entry dates must be yyyy-MM-dd.
     */
    fun toUiGuestList(
        currentDate: String,
        reservationsList: MutableList<ReservationDayMonthCalendarUiModel>,
        busyList: MutableList<BusyDayMonthCalendarUiModel>
    ): MutableList<GuestMonthCalendarUiModel> {



        // Fixed positions: "2024-07-15" gives month 7 and year 2024; a shorter string throws
        // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        val currentMonth = currentDate.substring(5, 7).toInt()
        val currentYear = currentDate.substring(0, 4).toInt()

        val localReservationList: MutableList<ReservationDayMonthCalendarUiModel> =
            mutableListOf()

        localReservationList.addAll(reservationsList)

        // Skip single-day busy days that fall on a reservation's end date


        val finalBusyDaysList: MutableList<BusyDayMonthCalendarUiModel> = mutableListOf()

        // Drops a busy day only if it is a single day whose start string equals some reservation's
        // endDate, e.g. busy 2024-07-12..2024-07-12 against a stay ending 2024-07-12; multi-day
        // busy ranges always pass.
        outerLoop@ for (busyDay in busyList) { // Labeled loop
            if(busyDay.startDate == busyDay.endDate) {
                for (reservation in reservationsList) {
                    if (busyDay.startDate == reservation.endDate) {
                        continue@outerLoop // Continue the outer loop
                    }
                }
                finalBusyDaysList.add(busyDay)
            } else {
                finalBusyDaysList.add(busyDay)
            }
        }

        //Now we need to map busy days list into Busy Reservation list
        val mappedBusyDaysReservationList =  finalBusyDaysList.map {
            // Busy ranges get id 0, a fixed Arabic label and BUSY status, which later selects the
            // BUSY text style.
            ReservationDayMonthCalendarUiModel(
                id = 0,
                startDate = it.startDate,
                endDate = it.endDate,
                clientName = "إشغال",
                status = ReservationDayUnitTypeUiModel.BUSY
            )
        }

        localReservationList.addAll(mappedBusyDaysReservationList)


        // Segments are appended entry by entry, so this sort fixes the chronological order of the
        // output.
        return breakLongReservationsByWeek(localReservationList.sortedBy{parseDate(it.startDate) }.toList(), currentMonth, currentYear)
    }


    private fun breakLongReservationsByWeek(
        reservations: List<ReservationDayMonthCalendarUiModel>,
        month: Int,
        year: Int
    ): MutableList<GuestMonthCalendarUiModel> {

        val weekLongArray = mutableListOf<GuestMonthCalendarUiModel>()

        //First Day of current month
        val firstDateOfMonth: Date = getFirstDateOfMonth(month = month, year = year)

        //last Date of current month
        val lastDateOfMonth: Date = getLastDateOfMonth(month = month, year = year)


        reservations.forEach { entry->

            var mStart = parseDate( entry.startDate)
            var mEnd = parseDate( entry.endDate)

            // Clipping flags: in July 2024 a stay from 2024-06-28 to 2024-07-03 starts at
            // 2024-07-01 with only the start flag set. They decide the alignment of the clipped
            // sides below.
            val isStartDateFirstDate = mStart < firstDateOfMonth
            val isEndDateLastDate = mEnd > lastDateOfMonth

            if (isStartDateFirstDate) {
                mStart = firstDateOfMonth
            }

            if (isEndDateLastDate) {
                mEnd = lastDateOfMonth
            }



            // Check if the reservation is a single day inside the month
            if ((mStart == mEnd ) && (!isStartDateFirstDate && !isEndDateLastDate)) {
                weekLongArray.add(
                    GuestMonthCalendarUiModel(
                        reservationId = entry.id,
                        clientName = entry.clientName,
                        startDate = formatDate(mStart),
                        endDate = formatDate(mEnd),
                        textStyle = mapReservationStatusToGuestTextStyle(entry.status),
                        startPoint = AlignmentTypeUiModel.START,
                        endPoint = AlignmentTypeUiModel.END    ))
            } else {

                // The 2024-06-28..2024-07-03 example ends before Saturday 2024-07-06, so it yields
                // one segment with start START (clipped) and end CENTER.
                val endOfWeek = getEndOfWeek(mStart, month,year)
                //If first week is the only week
                if(endOfWeek >= mEnd) {

                    var weekLong = GuestMonthCalendarUiModel(
                        reservationId = entry.id,
                        clientName = entry.clientName,
                        startDate = formatDate(mStart),
                        endDate = formatDate(mEnd),
                        textStyle = mapReservationStatusToGuestTextStyle(entry.status),
                        startPoint= if(isStartDateFirstDate) AlignmentTypeUiModel.START else AlignmentTypeUiModel.CENTER,
                        endPoint = if(isEndDateLastDate) AlignmentTypeUiModel.END else AlignmentTypeUiModel.CENTER    )


                    weekLongArray.add(
                      weekLong
                    )
                } else {

                    //If more than one week used
                    var currentStart = mStart
                    var count = 0
                    // For 2024-07-10..2024-07-20: pass one cuts at Saturday 2024-07-13 (CENTER,
                    // END); pass two runs from 2024-07-14 to 2024-07-20, which equals mEnd (START,
                    // CENTER); currentStart 2024-07-21 then ends the loop.
                    while (currentStart <= mEnd) {


                        count++

                        var endOfWeek = getEndOfWeek(currentStart, month,year)
                        // Capping at mEnd ends the last segment on the entry's own date, which the
                        // endOfWeek == mEnd test relies on.
                        if (endOfWeek > mEnd) endOfWeek = mEnd



                        weekLongArray.add(
                            GuestMonthCalendarUiModel(
                                reservationId = entry.id,
                                clientName = entry.clientName,
                                startDate = formatDate(currentStart),
                                endDate = formatDate(endOfWeek),
                                textStyle = mapReservationStatusToGuestTextStyle(entry.status),
                                startPoint= if(count == 1 ){
                                    if(isStartDateFirstDate) AlignmentTypeUiModel.START else AlignmentTypeUiModel.CENTER
                                }
                                else {AlignmentTypeUiModel.START},
                                endPoint =  if(endOfWeek ==  mEnd ){
                                    if(isEndDateLastDate) AlignmentTypeUiModel.END else AlignmentTypeUiModel.CENTER
                                }
                                else {AlignmentTypeUiModel.END}

                            )
                        )

                        // getEndOfWeek never returns a date before its input here, because mEnd
                        // lies within the month, so each pass moves at least one day.
                        currentStart = getNextDay(endOfWeek)


                    }
                }
            }
        }

        return weekLongArray
    }


    /**
     * Time fields are zeroed so comparisons against parsed dates, also at midnight, are exact; the
     * month argument is 1-based.
     */
    private fun getFirstDateOfMonth(month: Int, year: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        calendar.set(Calendar.HOUR_OF_DAY, 0) // Set to start of the day
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * Midnight on the month's last day; it clips entry ends and caps week ends.
     */
    private fun getLastDateOfMonth(month: Int, year: Int): Date {
        val calendar = Calendar.getInstance()

        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1) // Calendar months start from 0 (January = 0)

        // Set to the last day of the month
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))

        calendar.set(Calendar.HOUR_OF_DAY, 0) // Set to start of the day
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    // Helper to get next day (e.g., "2024-07-11")
    private fun getNextDay(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, 1)
        return cal.time
    }

    // Helper to get the end of the week (e.g., "2024-07-13")
    private fun getEndOfWeek(date: Date, month: Int, year: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar.SATURDAY is 7 and DAY_OF_WEEK runs from 1 (Sunday), so this adds the days left
        // until Saturday: Wednesday (4) gains 3, and Saturday gains 0.
        cal.add(Calendar.DATE, Calendar.SATURDAY - cal.get(Calendar.DAY_OF_WEEK))

        // Ensure the calculated date doesn't go beyond the month
        val lastDayOfMonth = getLastDateOfMonth(month = month, year = year)
        return if (cal.time.after(lastDayOfMonth)) lastDayOfMonth else cal.time
    }


    // Format a Date into "yyyy-MM-dd"
    private fun formatDate(date: Date): String {
        // A new formatter is made per call, since SimpleDateFormat instances are not thread-safe.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return formatter.format(date)
    }


    // Parse a "yyyy-MM-dd" string into a Date
    internal fun parseDate(dateString: String): Date {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // SimpleDateFormat.parse throws ParseException on text it cannot parse; a parsed date is
        // midnight in the default time zone.
        return formatter.parse(dateString) ?: Date()   // Return current date as fallback
    }


    /**
     * The when is exhaustive, so a new ReservationDayUnitTypeUiModel value fails to compile until
     * it gets a branch here.
     */
    private fun mapReservationStatusToGuestTextStyle(status: ReservationDayUnitTypeUiModel) :GuestTextStyleUiModel {

        var status: GuestTextStyleUiModel = when(status) {
            ReservationDayUnitTypeUiModel.PAST -> GuestTextStyleUiModel.PAST
            ReservationDayUnitTypeUiModel.UPCOMING -> GuestTextStyleUiModel.UPCOMING
            ReservationDayUnitTypeUiModel.OUT_OF_GARVELOR -> GuestTextStyleUiModel.OUT_GARVELOR
            ReservationDayUnitTypeUiModel.PENDING -> GuestTextStyleUiModel.PENDING
            ReservationDayUnitTypeUiModel.BUSY -> GuestTextStyleUiModel.BUSY
        }

        return status
    }
}
