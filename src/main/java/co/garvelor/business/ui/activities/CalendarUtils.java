package co.garvelor.business.ui.activities;

import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.icu.util.IslamicCalendar;
import android.icu.util.ULocale;

/**
 * The raw field numbers are the Calendar constants: 1 is YEAR, 2 is MONTH, 5 is DAY_OF_MONTH and 6
 * is DAY_OF_YEAR.
 */
public abstract class CalendarUtils {
    public static SimpleDateFormat createDateFormatter(ULocale uLocale) {
        return new SimpleDateFormat("yyyy-MM-dd", uLocale);
    }

    /**
     * The month is zero-based, so (1445, 0, 1) is the first day of the first month.
     */
    public static IslamicCalendar createIslamicCalendar(int year, int month, int day) {
        return new IslamicCalendar(year, month, day);
    }

    public static int getYear(Calendar calendarInstance) {
        return calendarInstance.get(1);
    }

    /**
     * Zero-based, so January gives 0 and December gives 11.
     */
    public static int getMonth(Calendar calendarInstance) {
        return calendarInstance.get(2);
    }

    public static int getMaxMonth(Calendar calendarInstance) {
        return calendarInstance.getActualMaximum(2);
    }

    public static int getMinMonth(Calendar calendarInstance) {
        return calendarInstance.getActualMinimum(2);
    }

    public static int getDayOfMonth(Calendar calendarInstance) {
        return calendarInstance.get(5);
    }

    public static int getDayOfYear(Calendar calendarInstance) {
        return calendarInstance.get(6);
    }

    /**
     * This depends on the current month and year, for example 29 for February 2024 and 28 for
     * February 2023.
     */
    public static int getMaxDayOfMonth(Calendar calendarInstance) {
        return calendarInstance.getActualMaximum(5);
    }

    public static int getMinDayOfMonth(Calendar calendarInstance) {
        return calendarInstance.getActualMinimum(5);
    }

    /**
     * add rolls the year over and clamps the day, so January 31 plus one month gives the last day
     * of February.
     */
    public static void nextMonth(Calendar calendarInstance) {
        calendarInstance.add(2, 1);
    }

    public static void previousMonth(Calendar calendarInstance) {
        calendarInstance.add(2, -1);
    }

    public static void nextDay(Calendar calendarInstance) {
        calendarInstance.add(5, 1);
    }

    public static void previousDay(Calendar calendarInstance) {
        calendarInstance.add(5, -1);
    }

    public static void addDays(Calendar calendarObj, int days) {
        calendarObj.add(5, days);
    }

    public static void addMonths(Calendar calendarObj, int months) {
        calendarObj.add(2, months);
    }

    public static void setYear(Calendar calendarInstance, int year) {
        calendarInstance.set(1, year);
    }
}
