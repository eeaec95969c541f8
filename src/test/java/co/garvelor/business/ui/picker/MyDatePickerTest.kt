/*
 * Checks that MyDatePicker.pickedDay turns wheel values (Hijri flag, year, zero-based month, day)
 * into the matching calendar day, across calendars and when the day overflows the month.
 */
package co.garvelor.business.ui.picker

import android.app.Application
import android.icu.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyDatePickerTest {

    @Test
    fun hijriWheelsGiveTheSameDayInGregorian() {
        // 1 Ramadan 1445 (Umm al-Qura) is 11 March 2024.
        val picked = MyDatePicker.pickedDay(true, 1445, 8, 1)
        // The picked instant is moved into a Gregorian-only calendar before formatting, so the
        // same moment reads as a Gregorian date.
        assertEquals("2024-03-11", Utils.getSimpleApiFormat(false).format(Utils.getGeorgianOnly(2000, 0, 1).apply { timeInMillis = picked.timeInMillis }))
        assertEquals("1445-09-01", Utils.getSimpleApiFormat(true).format(picked))
    }

    @Test
    fun dayIsCutToTheEndOfTheMonth() {
        // Month 1 is February: day 31 is cut to 28 in 2023 and to 29 in leap-year 2024.
        assertEquals(28, MyDatePicker.pickedDay(false, 2023, 1, 31).get(Calendar.DAY_OF_MONTH))
        assertEquals(29, MyDatePicker.pickedDay(false, 2024, 1, 31).get(Calendar.DAY_OF_MONTH))
    }
}
