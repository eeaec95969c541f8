/*
 * Static helpers over android.icu Calendar that read fields, do month and day arithmetic, and
 * build a fixed yyyy-MM-dd formatter and an IslamicCalendar. They take a Calendar, so callers can
 * use one API for Gregorian and Islamic dates alike. The helpers that return void change the
 * passed calendar in place, so callers read fields after calling them.
 */
package co.garvelor.business.ui.activities;

import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.icu.util.IslamicCalendar;
import android.icu.util.ULocale;

public abstract class CalendarUtils {
    /**
     * The locale is handed to the formatter, but the pattern keeps the order year-month-day for
     * every locale.
     */
    public static SimpleDateFormat createDateFormatter(ULocale uLocale) {
        return new SimpleDateFormat("yyyy-MM-dd", uLocale);
    }

    /**
     * ICU months are zero-based, so month 0 is the first Islamic month.
     */
    public static IslamicCalendar createIslamicCalendar(int year, int month, int day) {
        return new IslamicCalendar(year, month, day);
    }

    public static int getYear(Calendar calendarInstance) {
        return calendarInstance.get(Calendar.YEAR);
    }

    /**
     * Zero-based like every ICU MONTH value, so 0 is the first month.
     */
    public static int getMonth(Calendar calendarInstance) {
        return calendarInstance.get(Calendar.MONTH);
    }

    /**
     * For a twelve-month calendar this yields 11, the zero-based last month.
     */
    public static int getMaxMonth(Calendar calendarInstance) {
        return calendarInstance.getActualMaximum(Calendar.MONTH);
    }

    public static int getMinMonth(Calendar calendarInstance) {
        return calendarInstance.getActualMinimum(Calendar.MONTH);
    }

    public static int getDayOfMonth(Calendar calendarInstance) {
        return calendarInstance.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfYear(Calendar calendarInstance) {
        return calendarInstance.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Uses the length of the calendar's current month, e.g. 29 or 30 for an Islamic month.
     */
    public static int getMaxDayOfMonth(Calendar calendarInstance) {
        return calendarInstance.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getMinDayOfMonth(Calendar calendarInstance) {
        return calendarInstance.getActualMinimum(Calendar.DAY_OF_MONTH);
    }

    /**
     * add carries into YEAR, so one month past month 11 gives month 0 of the next year, and a day
     * beyond the new month's length is pinned to its last day.
     */
    public static void nextMonth(Calendar calendarInstance) {
        calendarInstance.add(Calendar.MONTH, 1);
    }

    public static void previousMonth(Calendar calendarInstance) {
        calendarInstance.add(Calendar.MONTH, -1);
    }

    /**
     * add carries across month and year ends, so the last day of a month becomes day 1 of the
     * next.
     */
    public static void nextDay(Calendar calendarInstance) {
        calendarInstance.add(Calendar.DAY_OF_MONTH, 1);
    }

    public static void previousDay(Calendar calendarInstance) {
        calendarInstance.add(Calendar.DAY_OF_MONTH, -1);
    }

    public static void addDays(Calendar calendarObj, int days) {
        calendarObj.add(Calendar.DAY_OF_MONTH, days);
    }

    public static void addMonths(Calendar calendarObj, int months) {
        calendarObj.add(Calendar.MONTH, months);
    }

    public static void setYear(Calendar calendarInstance, int year) {
        calendarInstance.set(Calendar.YEAR, year);
    }
}
