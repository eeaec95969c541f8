/*
 * Builds Gregorian and Umm al-Qura calendars from a year, a 0-based month and a day, and builds
 * date formatters whose locale picks the calendar through a keyword. Pickers create a calendar
 * here, move it to a moment by setting timeInMillis, and format it with the matching formatter.
 */
package co.garvelor.business.ui.picker

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.icu.util.GregorianCalendar
import android.icu.util.IslamicCalendar
import android.icu.util.ULocale

/**
 * Calendars and formatters for the Hijri (Umm al-Qura) and Gregorian date pickers. Months are
 * 0-based, as in Calendar. API formats are in English digits; display formats use the given
 * language.
 */
object Utils {

    @JvmStatic
    fun getGeorgianOnly(year: Int, month: Int, day: Int): Calendar =
        GregorianCalendar(year, month, day)

    @JvmStatic
    fun getIslamicOnly(year: Int, month: Int, day: Int): Calendar =
        IslamicCalendar().apply {
            calculationType = IslamicCalendar.CalculationType.ISLAMIC_UMALQURA
            // A new calendar holds the current time, so clearing it leaves midnight once the date
            // is set. The calculation type is set first so that the fields are read as Umm
            // al-Qura.
            clear()
            set(year, month, day)
        }

    @JvmStatic
    fun getSimpleApiFormat(isIslamic: Boolean): SimpleDateFormat = format("yyyy-MM-dd", isIslamic, "en")

    @JvmStatic
    fun getSimpleApiFormatMonthAndYearOnly(isIslamic: Boolean): SimpleDateFormat = format("yyyy-MM", isIslamic, "en")

    @JvmStatic
    fun getSimpleDateFormat(isIslamic: Boolean, lang: String): SimpleDateFormat = format("d MMMM yyyy", isIslamic, lang)

    @JvmStatic
    fun getSimpleDateFormatMonthAndYearOnly(isIslamic: Boolean, lang: String): SimpleDateFormat =
        format("MMMM yyyy", isIslamic, lang)

    @JvmStatic
    fun getSimpleDateFormatMonthOnly(isIslamic: Boolean, lang: String): SimpleDateFormat = format("MMMM", isIslamic, lang)

    @JvmStatic
    fun getSimpleDateFormatYearOnly(isIslamic: Boolean, lang: String): SimpleDateFormat = format("yyyy", isIslamic, lang)

    /**
     * With lang "ar" and isIslamic, the locale becomes ar@calendar=islamic-umalqura, which gives
     * Hijri month names and years. Otherwise the language's default calendar applies.
     */
    private fun format(pattern: String, isIslamic: Boolean, lang: String): SimpleDateFormat =
        SimpleDateFormat(pattern, ULocale(if (isIslamic) "$lang@calendar=islamic-umalqura" else lang))
}
