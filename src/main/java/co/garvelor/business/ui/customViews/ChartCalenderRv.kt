/*
 * Builds a scrolling calendar grid in a RecyclerView, from the first month of a fixed start year
 * through the current month. setEnableRange is the entry point. It stores the range flag and calls
 * initAdapter, which refills items, marks past days disabled, highlights today and applies
 * unavailable ranges from JSON. It then attaches a seven-column grid and the adapter. Every helper
 * reads or changes the same items list, in display order.
 */
package co.garvelor.business.ui.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.dataModel.NewCalendarItem
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.adapters.ChartCalendarAdapter
import java.util.Calendar
import org.json.JSONObject

class ChartCalenderRv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    private val items = ArrayList<NewCalendarItem>()
    var myAdapter: ChartCalendarAdapter? = null
        private set
    /**
     * Current date as year-month-day with zero-padded month and day, so month 3 and day 5 give
     * -03-05; empty until setEnableRange has run.
     */
    var today: String = ""
        private set
    private var enableRange = false

    /**
     * Scans in order, keeping the last cell that matches the start date and stopping at the first
     * cell that matches the end date. It then marks both cells and every cell between them
     * unavailable; a range whose end cell comes before its start cell changes nothing.
     */
    private fun disableDates(fromDay: Int, fromMonth: Int, fromYear: Int, toDay: Int, toMonth: Int, toYear: Int) {
        var fromItemIndex = 0
        var toItemIndex = 0
        var index = 0
        for (i in items.indices) {
            val item = items[i]
            if (item.dayNumber == fromDay && item.monthNumber == fromMonth && item.year == fromYear) {
                fromItemIndex = index
            }
            if (item.dayNumber == toDay && item.monthNumber == toMonth && item.year == toYear) {
                toItemIndex = index
                break
            }
            index++
        }
        if (fromItemIndex <= toItemIndex) {
            for (i in fromItemIndex..toItemIndex) {
                items[i].setAvailable(false)
            }
        }
    }

    /**
     * Picks a label for the next cell from the cells already added. With isMonthTitle it copies
     * the last cell's title. Otherwise it counts back to the nearest title cell: one directly
     * before gives dayNames[0], six back gives dayNames[6], and further gives an empty string.
     * After a title, the next seven cells therefore carry the seven names in order.
     */
    private fun getDayText(isMonthTitle: Boolean): String {
        if (items.size == 0) {
            return ""
        }
        val dayNames = arrayOf("الأحد", "الاثنين", "الثلاثاء",
                "الاربعاء", "الخميس", "الجمعة",
                "السبت")
        var size = items.size - 1
        val item = items[size]
        var sTemp = ""
        if (isMonthTitle) {
            sTemp = item.title
        } else if (items[size].isMonthTitle) {
            sTemp = dayNames[0]
        } else if (items[size - 1].isMonthTitle) {
            sTemp = dayNames[1]
        } else if (items[size - 2].isMonthTitle) {
            sTemp = dayNames[2]
        } else if (items[size - 3].isMonthTitle) {
            sTemp = dayNames[3]
        } else if (items[size - 4].isMonthTitle) {
            sTemp = dayNames[4]
        } else if (items[size - 5].isMonthTitle) {
            sTemp = dayNames[5]
        } else if (items[size - 6].isMonthTitle) {
            sTemp = dayNames[6]
        }
        return sTemp
    }

    private fun initAdapter(availabilityObject: JSONObject?) {
        val cal = Calendar.getInstance()
        val currentMonth = cal.get(Calendar.MONTH) + 1
        val currentDate = cal.get(Calendar.DATE)
        val currentYear = cal.get(Calendar.YEAR)
        val monthString = Integer.toString(currentMonth).toString() + ""
        val dayString = Integer.toString(currentDate).toString() + ""
        today = "" + currentYear + "-" + (if (monthString.length == 1) "0$monthString" else monthString) + "-" + if (dayString.length == 1) "0$dayString" else dayString
        var modY = 0
        var numberDays = 0
        val startYear = 2017
        val calendar = Calendar.getInstance()
        calendar[Calendar.DATE] = 1
        calendar[Calendar.YEAR] = startYear
        calendar[Calendar.MONTH] = Calendar.JANUARY
        // DAY_OF_WEEK runs 1 to 7, so dayNum is 8 to 14. The first cell spans the row, seven label
        // cells follow, and DAY_OF_WEEK minus one blank cells push day 1 into its weekday column.
        var dayNum = calendar[Calendar.DAY_OF_WEEK]
        dayNum += 7
        items.clear()
        for (i in 0 until dayNum) {
            items.add(NewCalendarItem(getDayText(i == 0), 0, 0, startYear, false, true, i == 0, 0, context))
        }
        val arrNumberDays = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        val arrNumberDaysAlternative = intArrayOf(31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        var year = startYear
        while (year <= currentYear) {
            for (month in 0..11) {
                numberDays = if (isLargeYear(year)) {
                    arrNumberDaysAlternative[month]
                } else {
                    arrNumberDays[month]
                }
                // Each month gets its real days plus 14 extra slots, which become blank padding or
                // a new title cell.
                for (day in 0 until numberDays + 14) {
                    // True for any date before the current one. day is 0-based and currentDate
                    // 1-based, so with currentDate 5, index 4 (date 5) is disabled and index 5
                    // (date 6) is the first enabled.
                    val bDisabled = !(year >= currentYear && (year != currentYear || month + 1 >= currentMonth) && (year != currentYear || month + 1 != currentMonth || day >= currentDate))
                    // Later months of the current year are skipped, so the list ends with the
                    // current month.
                    if (bDisabled || month + 1 == currentMonth) {
                        if (day < numberDays) {
                            modY = day + 1
                            items.add(NewCalendarItem(ActivityUtils.intToString(modY), modY, month + 1, year, true, bDisabled, false, 0, context))
                        } else {
                            // An extra slot becomes a full-width title only at a multiple of seven
                            // items and when the cell seven back is not a title, so the 14 extras
                            // hold at most one title.
                            modY = if (isDivid7(items.size) && !items[items.size - 7].isMonthTitle) {
                                1
                            } else {
                                0
                            }
                            val dayTitle = getDayText(modY == 1)
                            items.add(NewCalendarItem(dayTitle, 0, month + 1, year, false, bDisabled, modY == 1, 0, context))
                        }
                    }
                }
            }
            if (year == currentYear) break
            year++
        }
        // Highlighting and the JSON ranges act on the finished list, so they follow the loop.
        setTodayBackground(items, currentDate, currentMonth, currentYear)
        setDisabledDates(availabilityObject)
        val layoutManager = GridLayoutManager(context, 7)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Title cells and the first header cell span all seven columns.
                return if (items[position].isMonthTitle || position == 0) 7 else 1
            }
        }
        myAdapter = ChartCalendarAdapter(items, enableRange)
        adapter = myAdapter
        setLayoutManager(layoutManager)
        layoutManager.scrollToPosition(items.size - 1)
    }

    private fun isDivid7(n: Int): Boolean {
        // Integer division drops the remainder: 14 gives true, 15 gives back 14 and false.
        return n / 7 * 7 == n
    }

    private fun isLargeYear(year: Int): Boolean {
        return year / 4 * 4 == year
    }

    /**
     * Each entry of disableDates gives start_ and end_ day, month and year, where optInt turns a
     * missing field into 0. A null object or a missing array leaves items unchanged.
     */
    private fun setDisabledDates(availabilityObject: JSONObject?) {
        availabilityObject?.let {
            val array = it.optJSONArray("disableDates")
            array?.let {
                val length = it.length()
                for (i in 0 until length) {
                    disableDates(it.optJSONObject(i).optInt("start_day"),
                            it.optJSONObject(i).optInt("start_month"),
                            it.optJSONObject(i).optInt("start_year"),
                            it.optJSONObject(i).optInt("end_day"),
                            it.optJSONObject(i).optInt("end_month"),
                            it.optJSONObject(i).optInt("end_year"))
                }
            }

        }
    }

    /**
     * Marks only the first cell matching the date, and only while no cell has a nonzero flag.
     */
    private fun setTodayBackground(items: List<NewCalendarItem>, today: Int, month: Int, year: Int) {
        for (i in items.indices) {
            val item = items[i]
            if (item.dayNumber == today && item.monthNumber == month && item.year == year) {
                if (!hasSelection) {
                    items[i].setToday(true)
                    break
                }
            }
        }
    }

    val hasSelection: Boolean
        get() {
            var flag = false
            for (i in items.indices) {
                flag = items[i].flag != 0
                if (flag) {
                    break
                }
            }
            return flag
        }

    /**
     * Rebuilds the whole list and layout each time, so earlier content of items is discarded.
     */
    fun setEnableRange(enableRange: Boolean, availabilityObject: JSONObject?) {
        this.enableRange = enableRange
        initAdapter(availabilityObject)
    }
}
