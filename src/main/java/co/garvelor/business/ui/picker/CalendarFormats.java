/*
 * Static helpers that build ICU date formatters, locales and an Islamic calendar for the picker,
 * plus wrappers that read a frame metric and create a priority queue or spliterator. The class
 * holds no state, and each factory returns a new object, so two callers get separate formatters.
 */
package co.garvelor.business.ui.picker;

import android.icu.text.SimpleDateFormat;
import android.icu.util.IslamicCalendar;
import android.icu.util.ULocale;
import android.view.FrameMetrics;

import com.google.android.gms.internal.common.zzag;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class CalendarFormats {

    public static long getFrameMetric(FrameMetrics metrics) {
        // Reads FrameMetrics metric id 13.
        return metrics.getMetric(13);
    }

    public static void noOp() {
        // Intentionally empty.
    }

    /**
     * ICU pattern MMM gives the locale's abbreviated month name. A fresh SimpleDateFormat is built
     * on each call because formatters carry mutable parse and format state.
     */
    public static SimpleDateFormat createMonthFormat(ULocale locale) {
        return new SimpleDateFormat("MMM", locale);
    }

    public static SimpleDateFormat createDayMonthYearFormat(ULocale locale) {
        return new SimpleDateFormat("dd MMM yyyy", locale);
    }

    public static SimpleDateFormat createMonthYearFormat(ULocale locale) {
        return new SimpleDateFormat("MMM yyyy", locale);
    }

    public static SimpleDateFormat createYearMonthFormat(ULocale locale) {
        // Fixed numeric layout: a four-digit year, a hyphen, then a two-digit month.
        return new SimpleDateFormat("yyyy-MM", locale);
    }

    public static SimpleDateFormat createYearFormat(ULocale locale) {
        return new SimpleDateFormat("yyyy", locale);
    }

    public static ULocale createLocale(String language) {
        return new ULocale(language);
    }

    public static ULocale createUmAlQuraLocale(String language) {
        // Builds the locale from the given language, the country code eg and a variant carrying
        // the islamic-umalqura calendar keyword.
        return new ULocale(language, "eg", "@calendar=islamic-umalqura");
    }

    public static IslamicCalendar createIslamicCalendar() {
        return new IslamicCalendar();
    }

    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static Spliterator createSpliterator(zzag value) {
        // Ordered + Nonnull + Immutable characteristics.
        return Spliterators.spliterator(value, 0x510);
    }
}
