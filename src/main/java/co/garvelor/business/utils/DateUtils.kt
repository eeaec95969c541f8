/*
 * Date and time helpers that parse text with SimpleDateFormat or java.time and render it, mostly
 * as Arabic weekday and month names mixed with Latin-digit numbers. Several display helpers slice
 * fixed positions of a yyyy-MM-dd string and pass it to getDayName and getMonthName; the others
 * parse with a caller-supplied pattern. replaceAMPM and replaceBackAMPM swap AM/PM with Arabic
 * markers, so 12-hour text shown to users must go through replaceBackAMPM before convert12To24Hour
 * can parse it.
 */
package co.garvelor.business.utils

import android.os.Build
import androidx.annotation.RequiresApi
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

const val MONTH_YEAR_SEPARATED_BY_SLASH_DATE_FORMAT = "MM/yyyy"
const val YEAR_MONTH_DAY_FORMAT = "yyyy-MM-dd"

const val FULL_DATE_FORMAT = "h:mm aaa d/M/yyyy"
const val DAY_MONTH_NAME_YEAR_DATE_FORMAT = "dd MMMM yyyy"
const val DAY_MONTH_YEAR_DATE_FORMAT = "dd-MM-yyyy"

/**
 * The pattern keeps its leading, doubled and trailing spaces, so the formatted output is padded
 * the same way.
 */
const val MONTH_YEAR_DATE_FORMAT = " MMM  yyyy "

const val FULL_NAME_DATE_FORMAT = "yyyy-MM-dd'T'hh:mm:a"


object DateUtils {

    /**
     * Parses 24-hour HH:mm and re-formats it as padded 12-hour time in the default locale before
     * swapping the markers, e.g. "13:05" becomes "01:05 PM" before the swap; unparseable input
     * comes back with only the swap applied.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun String.convert24To12Hour(): String {
        val inputFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val outputFormatter = DateTimeFormatter.ofPattern("hh:mm a")

        return try {
            val time = LocalTime.parse(this, inputFormatter)
            time.format(outputFormatter).replaceAMPM()
        } catch (e: DateTimeParseException) {
            this.replaceAMPM()
        }
    }



    /**
     * The English locale makes the parser expect the literal AM/PM, so "01:05 PM" becomes "13:05";
     * text carrying the Arabic markers fails to parse and is returned unchanged after the error is
     * printed.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun String.convert12To24Hour(): String {
        val inputFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
        val outputFormatter = DateTimeFormatter.ofPattern("HH:mm")

        return try {
            val time = LocalTime.parse(this, inputFormatter)
            time.format(outputFormatter)
        } catch (e: DateTimeParseException) {
            "Error parsing time: ${e.message}".also { println(it) }
            this
        }
    }

     /**
      * Replaces every AM and PM substring with the Arabic markers; the result is the same on every
      * API level.
      */
     fun String.replaceAMPM(): String {
         val am= "ص"
         val pm="م"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            this.replace("AM", am).replace("PM", pm)
        }else{
            this.replace("AM", am).replace("PM", pm)
        }
    }

    /**
     * Inverse of replaceAMPM, turning each Arabic marker character back into AM or PM so the text
     * can go to convert12To24Hour.
     */
    fun String.replaceBackAMPM(): String {
        val am= "ص"
        val pm="م"
        return this.replace(am, "AM").replace(pm, "PM")

    }

    /**
     * Returns how many empty cells precede day 1 in a Sunday-first month grid, paired with the
     * given date's day of month; a ParseException is logged and reported as (-1, -1).
     */
    fun getBlankDaysAndCurrentDay(currentDate: String,format:String="yyyy-MM-dd"): Pair<Int, Int> {

        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        val date: Date? = try {
            dateFormat.parse(currentDate)
        } catch (e: ParseException) {
            GLog.e(e)
            return -1 to -1
        }
        val calendar = Calendar.getInstance()
        calendar.time = date

        // Set day of month to 1
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // Sunday maps to 0 and each later weekday adds one, e.g. for 2024-05-15 the first of the
        // month is a Wednesday, so the result is (3, 15).
        val blankDaysStart = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            else -> 0
        }

        // Get day of month
        val dateCalendar = Calendar.getInstance()
        // A second calendar reads the day from the unmodified date, since the first one was moved
        // to day 1.
        dateCalendar.time = date
        val day = dateCalendar.get(Calendar.DAY_OF_MONTH)

        return Pair(blankDaysStart, day)
    }



     /**
      * Describes the time elapsed since a yyyy-MM-dd HH:mm:ss timestamp in the default time zone,
      * showing at most the two largest non-zero units.
      */
     fun getTimeAgoOldApi(syncTimeString: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val syncTime = sdf.parse(syncTimeString) ?: return "تاريخ غير صالح"

        val now = Date().time
        val diffInMillis = now - syncTime.time

        // Minutes and hours are remainders within their larger unit while days is the full count;
        // e.g. 26 h 30 min gives days 1, hours 2, minutes 30, and the first branch shows only days
        // and hours.
        val minutes = (diffInMillis / (1000 * 60)) % 60
        val hours = (diffInMillis / (1000 * 60 * 60)) % 24
        val days = diffInMillis / (1000 * 60 * 60 * 24)

        // تحديد جمع/مفرد في اللغة العربية للساعات
        val hoursText = getArabicPlural(hours.toInt(), "ساعة", "ساعتان", "ساعات")
        val minutesText = getArabicPlural(minutes.toInt(), "دقيقة", "دقيقتان", "دقائق")
        val dayText= getArabicPlural(days.toInt(), "يوم", "يومان", "أيام")
        // A timestamp in the future gives a negative difference, so no unit is positive and the
        // final branch is chosen.
        return when {
            days > 0 && hours > 0 -> "منذ $days $dayText و $hours $hoursText"
            days > 0 -> "منذ $days $dayText"
            hours > 0 && minutes > 0 -> "منذ $hours $hoursText و $minutes $minutesText"
            hours > 0 -> "منذ $hours $hoursText"
            minutes > 0 -> "منذ $minutes $minutesText"
            else -> "الآن"
        }
    }

    // تحديد جمع/مفرد في اللغة العربية
    private fun getArabicPlural(value: Int, singular: String, dual: String, plural: String): String {
        // 0 and 3 through 10 take the plural form, 1 the singular and 2 the dual; 11 and above,
        // and negatives, fall back to the singular, e.g. 15 gives the singular word.
        return when (value) {
            0 -> plural
            1 -> singular
            2 -> dual
            in 3..10 -> plural
            else -> singular
        }
    }

    /**
     * Builds weekday, two-digit day, month name and year from fixed positions of a yyyy-MM-dd
     * string; any other length returns an empty string, e.g. "2024-05-15" yields Wednesday's name,
     * 15, May's name and 2024.
     */
    fun getDisplayingDate(dataFormatYYYY_MM_DD: String): String {
        var dateString = ""
        if (dataFormatYYYY_MM_DD.length == 10) {
            val date = dataFormatYYYY_MM_DD.substring(8, 10)
            val year = dataFormatYYYY_MM_DD.substring(0, 4)
            val day = getDayName(dataFormatYYYY_MM_DD)
            val month = getMonthName(dataFormatYYYY_MM_DD)
            dateString = "$day $date $month $year"
        }
        return dateString
    }
     /**
      * Reads characters 5 and 6 as the month number; values outside 1 to 12, and non-numeric text
      * (which is logged), return an empty string.
      */
     fun getMonthName(date: String): String {
        var monthName = ""
        try {
            val month = date.substring(5, 7)
            when (month.toInt()) {
                1 -> monthName = "يناير"
                2 -> monthName = "فبراير"
                3 -> monthName = "مارس"
                4 -> monthName = "أبريل"
                5 -> monthName = "مايو"
                6 -> monthName = "يونيو"
                7 -> monthName = "يوليو"
                8 -> monthName = "أغسطس"
                9 -> monthName = "سبتمبر"
                10 -> monthName = "أكتوبر"
                11 -> monthName = "نوفمبر"
                12 -> monthName = "ديسمبر"
            }
        } catch (e: NumberFormatException) {
            Timber.e(e)
        } catch (e: NullPointerException) {
            Timber.e(e)
        }
        return monthName
    }

     fun getDayName(date: String): String {
        var day = ""
        try {
            val year = date.substring(0, 4)
            val month = date.substring(5, 7)
            val d = date.substring(8, 10)
            val calendar = Calendar.getInstance()
            // The Kotlin index setter calls set(year, month, day); the month is reduced by one
            // because Calendar months start at 0, and the time of day stays at the current time.
            calendar[Integer.valueOf(year), Integer.valueOf(month) - 1] = Integer.valueOf(d)
            when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> day = "الأحد"
                Calendar.MONDAY -> day = "الاثنين"
                Calendar.TUESDAY -> day = "الثلاثاء"
                Calendar.WEDNESDAY -> day = "الأربعاء"
                Calendar.THURSDAY -> day = "الخميس"
                Calendar.FRIDAY -> day = "الجمعه"
                Calendar.SATURDAY -> day = "السبت"
            }
        } catch (e: NumberFormatException) {
            Timber.e(e)
        } catch (e: NullPointerException) {
            Timber.e(e)
        }
        return day
    }
     /**
      * Same position-based layout as getDisplayingDate without the weekday, e.g. "2024-05-15"
      * gives 15, the month name and 2024.
      */
     fun getDisplayingDateWithoutDay(dataFormatYYYY_MM_DD: String): String {
        var dateString = ""
        if (dataFormatYYYY_MM_DD.length == 10) {
            val date = dataFormatYYYY_MM_DD.substring(8, 10)
            val year = dataFormatYYYY_MM_DD.substring(0, 4)
            val month = getMonthName(dataFormatYYYY_MM_DD)
            dateString = "$date $month $year"
        }
        return dateString
    }
    /**
     * Produces the same day, month name and year text as getDisplayingDateWithoutDay, empty unless
     * the input is exactly 10 characters.
     */
    fun getDisplayingDateForStatement(dataFormatYYYY_MM_DD: String): String {
        var dateString = ""
        if (dataFormatYYYY_MM_DD.length == 10) {
            val date = dataFormatYYYY_MM_DD.substring(8, 10)
            val year = dataFormatYYYY_MM_DD.substring(0, 4)
            val month = getMonthName(dataFormatYYYY_MM_DD)
            dateString = "$date $month $year"
        }
        return dateString
    }

     fun setDisplayingDate(from: String?, to: String?): String {
           var dateString = ""
        // Both ends must be 10 characters long for the from-to range text; if only from qualifies,
        // a single full date is returned, and if from is missing or malformed the result is empty
        // even when to is valid.
        if (to != null && to.length == 10 && from != null && from.length == 10) {
            val date = from.substring(8, 10)
            val year = from.substring(0, 4)
            val dateTo = to.substring(8, 10)
            val yearTo = to.substring(0, 4)
            val dayName = getDayName(from)
            val monthName = getMonthName(from)
            val dayNameTo = getDayName(to)
            val monthNameTo = getMonthName(to)
            dateString = "من  $dayName $date $monthName $year الى  $dayNameTo $dateTo $monthNameTo $yearTo"
        } else if (from != null && from.length == 10) {
             val day = getDayName(from)
            val date = from.substring(8, 10)
            val monthName = getMonthName(from)
            val year = from.substring(0, 4)
            dateString = "$day $date $monthName $year"
        }



        return dateString
    }
    /**
     * Lists every day from start to end inclusive in the given pattern; start after end gives an
     * empty list, and 2024-02-27 to 2024-03-01 yields four entries through the leap day.
     */
    fun getDatesBetween(startDate: String, endDate: String,dateFormat: String="yyyy-MM-dd"): List<String> {
        val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        val start = sdf.parse(startDate)
        val end = sdf.parse(endDate)
        val dateList = mutableListOf<String>()

        val calendar = Calendar.getInstance()
        calendar.time = start

        while (calendar.time.before(end) || calendar.time == end) {
            dateList.add(sdf.format(calendar.time))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return dateList
    }

    fun areConsecutiveDates(dates: List<String>, format: String = "yyyy-MM-dd"): Boolean {
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
        // UTC keeps every day exactly 86,400,000 ms long, so a daylight-saving shift can't turn a
        // one-day step into 0 after the integer division.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        // Lists with fewer than two entries return true; duplicates, gaps or descending order
        // return false, while ["2024-03-09", "2024-03-10"] passes.
        for (i in 1 until dates.size) {
            val previous = formatter.parse(dates[i - 1]) ?: return false
            val previousTime = previous.time
            val current = formatter.parse(dates[i]) ?: return false
            // Each date must be exactly one day after the one before it
            if ((current.time - previousTime) / 86400000 != 1L) {
                return false
            }
        }
        return true
    }

    /**
     * Formats two date strings into an Arabic date range.
     *
     * Examples:
     * - Same month:
     *   25 - 28 يوليو
     * - Different months:
     *   25 يوليو - 12 أغسطس
     *
     * @param startDate Start date in the given format (e.g., "2025-07-25")
     * @param endDate End date in the given format (e.g., "2025-08-12")
     * @param format Input date pattern, "yyyy-MM-dd" by default
     * @return The day numbers with the Arabic month names.
     */
    fun formatDatesToRange(startDate: String, endDate: String,format:String="yyyy-MM-dd"): String {
        // Only month names are compared, so the short form is chosen whenever both dates share a
        // month name, regardless of year; day numbers use the English locale and month names the
        // Arabic one.
        val inputFormat = SimpleDateFormat(format, Locale.ENGLISH)


        val arabicLocale = Locale("ar")
        val englishLocale = Locale("en")

        val sDate = inputFormat.parse(startDate)
        val eDate = inputFormat.parse(endDate)

        val sDayFormat = SimpleDateFormat("d", englishLocale)
        val sMonthFormat = SimpleDateFormat("MMMM", arabicLocale)

          val sDay = sDate?.let { sDayFormat.format(it) }
        val sMonth = sDate?.let { sMonthFormat.format(it) }
         val eDay = eDate?.let { sDayFormat.format(it) }
        val eMonth = eDate?.let { sMonthFormat.format(it) }

        return if (sMonth == eMonth) {
            "$sDay - $eDay $sMonth"
        } else {
            "$sDay $sMonth - $eDay $eMonth"
        }
    }

    /**
     * Formats two date strings (yyyy-MM-dd by default) into a bilingual (Arabic and English) human-readable date range.
     *
     * The output is formatted as:
     * "[startDay] [startMonthName] - [endDay] [endMonthName]، [year]"
     *
     * For example:
     * - Input: startDate = "2025-07-01", endDate = "2025-07-10"
     * - Output: "1 يوليو - 10 يوليو، 2025"
     *
     * It works even if the month is the same for both dates, always showing both month names.
     *
     * @param startDate The start date in the given format.
     * @param endDate The end date in the given format.
     * @param format Input date pattern, "yyyy-MM-dd" by default.
     * @return A formatted string containing both month names and the start year in Arabic/English mix.
     */
    fun formatDatesToRangeAndYear(startDate: String, endDate: String,format:String="yyyy-MM-dd"): String {
        val inputFormat = SimpleDateFormat(format, Locale.ENGLISH)

        val arabicLocale = Locale("ar")
        val englishLocale = Locale("en")

        val sDate = inputFormat.parse(startDate)
        val eDate = inputFormat.parse(endDate)

        val dayFormat = SimpleDateFormat("d", englishLocale)
        val monthFormat = SimpleDateFormat("MMMM", arabicLocale)
        val yearFormat = SimpleDateFormat("yyyy", englishLocale)

        val sDay = sDate?.let { dayFormat.format(it) }
        val sMonth = sDate?.let { monthFormat.format(it) }
        val sYear = sDate?.let { yearFormat.format(it) }

        val eDay = eDate?.let { dayFormat.format(it) }
        val eMonth = eDate?.let { monthFormat.format(it) }

        // The Arabic comma separates the range from the year, e.g. 2024-12-28 to 2025-01-03 gives
        // 28, December's name, 3, January's name and 2024.
        return "$sDay $sMonth - $eDay $eMonth، $sYear"
    }

    /**
     * Accepts only yyyy-MM-dd and renders the Arabic weekday, zero-padded day, Arabic month and
     * year, e.g. "2024-05-05" gives Sunday's name, 05, May's name and 2024.
     */
    fun formatSingleDate(date:String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val dateObject = inputFormat.parse(date)

        val arabicLocale = Locale("ar")
        val englishLocale = Locale("en")

        val dayName = dateObject?.let { SimpleDateFormat("EEEE", arabicLocale).format(it) }
        val day = dateObject?.let { SimpleDateFormat("dd", englishLocale).format(it) }
        val month = dateObject?.let { SimpleDateFormat("MMMM", arabicLocale).format(it) }
        val year = dateObject?.let { SimpleDateFormat("yyyy", englishLocale).format(it) }

        return "$dayName $day $month، $year"
    }


    /**
     * Re-formats a date from one pattern to another with English text; any exception is logged and
     * null returned, e.g. ("2024-05-15", "yyyy-MM-dd", "dd-MM-yyyy") gives "15-05-2024".
     */
    fun convertDateFormat(dateString: String, fromFormat: String, toFormat: String): String? {
        var result: String? = null
        try {
            val locale = Locale.ENGLISH
            val inputFormat = SimpleDateFormat(fromFormat, locale)
            val outputFormat = SimpleDateFormat(toFormat, locale)
            val date = inputFormat.parse(dateString)
            if (date != null) {
                result = outputFormat.format(date)
            }
        } catch (e: Exception) {
            GLog.e(e)
        }
        return result
    }

    /**
     * Nothing is caught here, so an unparseable string throws to the caller; isDayIncluded only
     * adds the Arabic weekday in front of day, month and year.
     */
    fun convertDateFormatArabicAndEnglish(dateString: String, fromFormat: String,isDayIncluded:Boolean=true): String {
        val inputFormat = SimpleDateFormat(fromFormat, Locale.ENGLISH)
        val arabicLocale = Locale("ar")
        val englishLocale = Locale("en")
        val date = inputFormat.parse(dateString)

        val arabicDayOfWeek = date?.let { SimpleDateFormat("EEEE", arabicLocale).format(it) }
        val englishDayOfMonth = date?.let { SimpleDateFormat("d", englishLocale).format(it) }
        val arabicMonth = date?.let { SimpleDateFormat("MMMM", arabicLocale).format(it) }
        val englishYear = date?.let { SimpleDateFormat("yyyy", englishLocale).format(it) }

        return if (isDayIncluded) {
            "$arabicDayOfWeek $englishDayOfMonth $arabicMonth $englishYear"
        } else {
            "$englishDayOfMonth $arabicMonth $englishYear"
        }
    }

    /**
     * Gives the same text as convertDateFormatArabicAndEnglish with isDayIncluded false: unpadded
     * day, Arabic month name and year.
     */
    fun convertSemiDateFormatArabicAndEnglish(dateString: String, fromFormat: String): String {
        val inputFormat = SimpleDateFormat(fromFormat, Locale.ENGLISH)
        val arabicLocale = Locale("ar")
        val englishLocale = Locale("en")
        val date = inputFormat.parse(dateString)

        val englishDayOfMonth = date?.let { SimpleDateFormat("d", englishLocale).format(it) }
        val arabicMonth = date?.let { SimpleDateFormat("MMMM", arabicLocale).format(it) }
        val englishYear = date?.let { SimpleDateFormat("yyyy", englishLocale).format(it) }


        return "$englishDayOfMonth $arabicMonth $englishYear"

    }


    /**
     * Requires an ISO timestamp with an offset such as Z or +03:00; toMinutes truncates, so 5 min
     * 59 s counts as 5, and a future timestamp gives a negative duration and returns true.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun isWithinLastMinutes(isoTimestamp: String, minutes: Int): Boolean {
        val createdTime = Instant.from(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(isoTimestamp))
        val now = Instant.now()
        val duration = Duration.between(createdTime, now)
        return duration.toMinutes() <= minutes
    }

    /**
     * Any parse failure, including a timestamp without the fractional seconds that the SSS pattern
     * needs, is printed and returns false.
     */
    fun isWithinLastMinutesLegacy(createdAtIso: String, minutes: Int): Boolean {
        // Trim fractional seconds to milliseconds so SimpleDateFormat can parse them
        val normalized = Regex("\\.(\\d{3})\\d*Z$").replace(createdAtIso, ".$1Z")
        // After trimming, "...:00.123456Z" becomes "...:00.123Z"; fewer than three fraction digits
        // or an offset other than Z pass through the regex untouched.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        var isWithin = false
        try {
            val date = formatter.parse(normalized)!!
            if (Date().time - date.time <= minutes * 60000) {
                isWithin = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isWithin
    }


    /**
     * Calendar.add clamps to the last valid day, so 2024-01-31 becomes 2024-02-29; if parse
     * returns null the calendar keeps the current time and the result is one month from now.
     */
    fun addOneMonth(dateString: String, format: String = "yyyy-MM-dd"): String {
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
        val date = formatter.parse(dateString)

        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.time = date
        }

        calendar.add(Calendar.MONTH, 1)
        return formatter.format(calendar.time)
    }

    /**
     * Mirrors addOneMonth with the same clamping, so 2024-03-31 becomes 2024-02-29.
     */
    fun minusOneMonth(dateString: String, format: String = "yyyy-MM-dd"): String {
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
        val date = formatter.parse(dateString)

        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.time = date
        }

        calendar.add(Calendar.MONTH, -1)
        return formatter.format(calendar.time)
    }


    /**
     * Returns a 1-based month with the year, e.g. "2024-05-15" gives (5, 2024); parsing uses the
     * default locale.
     */
    fun getMonthAndYear(dateString: String, format: String = "yyyy-MM-dd"): Pair<Int, Int> {
        val formatter = java.text.SimpleDateFormat(format, Locale.getDefault())
        val date = formatter.parse(dateString)

        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.time = date
        }

        val month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH is 0-based
        val year = calendar.get(Calendar.YEAR)

        return month to year
    }

    /**
     * Counts calendar months inclusively and ignores days, e.g. 2024-11-10 to 2025-02-01 gives 12
     * + (1 − 10) + 1 = 4, and the same month gives 1.
     */
    fun getDifferenceBetweenTwoMonths(start: String, end: String, format: String = "yyyy-MM-dd"): Int {
        val formatter = SimpleDateFormat(format, Locale.ENGLISH)
        val startDate = formatter.parse(start)
        val endDate = formatter.parse(end)

        val startCal = Calendar.getInstance().apply { time = startDate }
        val endCal = Calendar.getInstance().apply { time = endDate }

        val yearDiff = endCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR)
        val monthDiff = endCal.get(Calendar.MONTH) - startCal.get(Calendar.MONTH)

        return (yearDiff * 12) + monthDiff+1
    }

    fun getCurrentMonthText(salesStartDate: String): String {
        // Combines the month name with the first four characters as the year, e.g. "2024-05-01"
        // gives May's name followed by 2024.
        return "${getMonthName(salesStartDate)} ${(salesStartDate.substring(0,4))}"
    }

    /**
     * Returns the day of month unpadded in Latin digits, e.g. "2024-05-07" gives "7"; parsing uses
     * the default locale.
     */
    fun getMonthDay(dateString: String, format: String = "yyyy-MM-dd"): String {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        val date = formatter.parse(dateString)

        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.time = date
        }

        val day= SimpleDateFormat("d",Locale.ENGLISH).format(calendar.time)

        return day
    }

}
