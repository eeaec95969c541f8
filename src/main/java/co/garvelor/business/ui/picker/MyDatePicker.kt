package co.garvelor.business.ui.picker

import android.content.Context
import android.icu.text.DateFormatSymbols
import android.icu.util.Calendar
import android.icu.util.ULocale
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.NumberPicker
import co.garvelor.business.R
import co.garvelor.business.databinding.DatePickerLayoutBinding
import co.garvelor.business.ui.activities.calenderAndUploadFileMot.ActivityClickListener

/**
 * Day, month and year wheels in one calendar: Hijri when the view's id is islamicDatePicker,
 * Gregorian otherwise. Each turn of a wheel tells the listener the chosen day in both calendars.
 * The wheels start on today.
 */
open class MyDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    protected val binding = DatePickerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnDateChangedListenerHigMil? = null
    protected var lang = "ar"

    /** First and last year on the year wheel, as offsets from this year. */
    protected open val yearsBack = 100
    protected open val yearsAhead = 10
    /** Which of ActivityClickListener's kinds reaches this class. */
    protected open val listenerKind = 2

    val isIslamic: Boolean get() = id == R.id.islamic_date_picker

    private var calendar: Calendar = Utils.getGeorgianOnly(2000, 0, 1)

    fun initBeforeApi24(listener: OnDateChangedListenerHigMil?, lang: String) {
        this.listener = listener
        setUp(lang)
    }

    protected fun setUp(lang: String) {
        this.lang = lang
        val now = java.util.Calendar.getInstance()
        calendar = if (isIslamic) Utils.getIslamicOnly(2000, 0, 1) else Utils.getGeorgianOnly(2000, 0, 1)
        calendar.timeInMillis = now.timeInMillis
        val thisYear = calendar.get(Calendar.YEAR)
        binding.mYear.minValue = thisYear - yearsBack
        binding.mYear.maxValue = thisYear + yearsAhead
        binding.mYear.value = thisYear
        binding.mYear.wrapSelectorWheel = false
        binding.mMonth.displayedValues = null
        binding.mMonth.minValue = 0
        binding.mMonth.maxValue = 11
        binding.mMonth.displayedValues = DateFormatSymbols(calendar, ULocale(lang)).months
        binding.mMonth.value = calendar.get(Calendar.MONTH)
        binding.dayView.minValue = 1
        binding.dayView.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        binding.dayView.value = calendar.get(Calendar.DAY_OF_MONTH)
        val onChange = ActivityClickListener(this, listenerKind)
        binding.dayView.setOnValueChangedListener(onChange)
        binding.mMonth.setOnValueChangedListener(onChange)
        binding.mYear.setOnValueChangedListener(onChange)
        binding.dayView.visibility = if (showsDay()) View.VISIBLE else View.GONE
    }

    protected open fun showsDay() = true

    /** Reads the wheels, keeps the day inside the month and reports the day. */
    protected fun wheelsChanged() {
        val day = if (showsDay()) binding.dayView.value else 1
        val picked = pickedDay(isIslamic, binding.mYear.value, binding.mMonth.value, day)
        binding.dayView.maxValue = picked.getActualMaximum(Calendar.DAY_OF_MONTH)
        binding.dayView.value = picked.get(Calendar.DAY_OF_MONTH)
        val gregorian = Utils.getGeorgianOnly(2000, 0, 1).apply { timeInMillis = picked.timeInMillis }
        val islamic = Utils.getIslamicOnly(1420, 0, 1).apply { timeInMillis = picked.timeInMillis }
        report(
            gregorian.get(Calendar.YEAR), gregorian.get(Calendar.MONTH), gregorian.get(Calendar.DAY_OF_MONTH),
            gregorian, islamic
        )
    }

    protected open fun report(year: Int, month: Int, day: Int, gregorian: Calendar, islamic: Calendar) {
        listener?.onDateChanged(
            this, year, month, day, isIslamic,
            Utils.getSimpleDateFormat(false, lang).format(gregorian),
            Utils.getSimpleDateFormat(true, lang).format(islamic),
            Utils.getSimpleApiFormat(false).format(gregorian),
            Utils.getSimpleApiFormat(true).format(islamic)
        )
    }

    companion object {
        /** The wheel listener of ActivityClickListener, kind 2. */
        @JvmStatic
        fun onPickerValueChanged(picker: MyDatePicker, numberPicker: NumberPicker, oldValue: Int, newValue: Int) {
            picker.wheelsChanged()
        }

        /**
         * The day picked on the wheels of one calendar, the day cut down to the month's last day
         * (30 Feb gives 28 or 29 Feb; 30 Safar in a 29-day Safar gives 29 Safar).
         */
        @JvmStatic
        fun pickedDay(isIslamic: Boolean, year: Int, month: Int, day: Int): Calendar {
            val first = if (isIslamic) Utils.getIslamicOnly(year, month, 1) else Utils.getGeorgianOnly(year, month, 1)
            first.set(Calendar.DAY_OF_MONTH, day.coerceAtMost(first.getActualMaximum(Calendar.DAY_OF_MONTH)))
            return first
        }
    }
}
