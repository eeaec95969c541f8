/*
 * Static one-line wrappers over platform calls that set a configuration's color mode, register a
 * broadcast receiver with a flags argument, build a localized date pattern, and offer small date
 * helpers; none of them keeps state.
 */
package R;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import com.datadog.android.core.internal.receiver.ThreadSafeReceiver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class DeviceUtils {

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static Intent registerThreadSafeReceiver(Context context, ThreadSafeReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, 4);
    }

    public static String getLocalizedDateTimePattern(FormatStyle style, Chronology chronology, Locale locale) {
        // Passing null as the time style gives a date-only pattern, so style must be non-null,
        // because both styles null throws IllegalArgumentException.
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(style, null, chronology, locale);
    }

    public static LocalDate createFirstDayOfMonth(int year, int month) {
        return LocalDate.of(year, month, 1);
    }

    public static ZoneId utcZone() {
        return ZoneId.of("UTC");
    }

    public static ZonedDateTime withFirstDayOfMonth(ZonedDateTime time) {
        // Day 1 exists in every month, so this cannot fail, and the time of day and zone are kept.
        return time.withDayOfMonth(1);
    }
}
