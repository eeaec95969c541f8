/*
 * Shows a date-picker dialog that remembers the last date the picker reports and passes it to a
 * caller-supplied callback when OK is tapped. onDateChanged overwrites the cached fields on each
 * change, and the OK handler reads them. Both buttons notify the callback, if one is set, and then
 * dismiss. setButtonCallbacks must be called before a tap; otherwise the tap only closes the
 * dialog.
 */
package co.garvelor.business.features.mot.verify.presentation.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import co.garvelor.business.databinding.DateMonthYearDayBinding
import co.garvelor.business.ui.activities.calenderAndUploadFileMot.MyDatePickerMonthlyWithYearAndDay
import co.garvelor.business.ui.activities.calenderAndUploadFileMot.OnDateChangedListenerMonthlyWithYearAndDay

class SelectDateCalenderDialog(context: Context) : Dialog(context),
    OnDateChangedListenerMonthlyWithYearAndDay {

    /**
     * Assigned in onCreate, so it is only usable once the dialog has been created.
     */
    private lateinit var binding: DateMonthYearDayBinding
    private var buttonPressed: ButtonPressed? = null
    /**
     * Unless the picker has reported a date, OK passes these zero and empty defaults.
     */
    private var currentDay = 0
    private var currentMonth = 0
    private var currentYear = 0
    private var currentMiladyText: String = ""
    private var currentMiladyApi: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DateMonthYearDayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.greDatePicker.initBeforeApi24(this,"ar")
        binding.greDatePicker.visibility = View.VISIBLE

        binding.ok.setOnClickListener {
            buttonPressed?.positiveButtonPressed(
                currentMiladyApi,
                currentMiladyText,
                currentYear,
                currentMonth,
                currentDay
            )
            // Dismisses even when no callback was set.
            dismiss()
        }
        binding.cancel.setOnClickListener {
            buttonPressed?.negativeButtonPressed()
            dismiss()
        }

    }

    override fun onDateChanged(
        view: MyDatePickerMonthlyWithYearAndDay,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        isIslamic: Boolean,
        georgian: String,
        islamic: String,
        gregorianApiFormat: String,
        islamicApiFormat: String
    ) {
        // Only the Gregorian values are cached; isIslamic, islamic and islamicApiFormat are
        // ignored.
        currentMiladyApi = gregorianApiFormat
        currentMiladyText = georgian
        currentYear = year
        currentMonth = monthOfYear
        currentDay = dayOfMonth
    }

    /**
     * Passing null clears the callback, so later taps only dismiss.
     */
    fun setButtonCallbacks(buttonPressed: ButtonPressed?) {
        this.buttonPressed = buttonPressed
    }

    interface ButtonPressed {
        fun positiveButtonPressed(
            meladyApi: String,
            meladyText: String,
            year: Int,
            month: Int,
            day: Int
        )

        fun negativeButtonPressed()
    }
}
