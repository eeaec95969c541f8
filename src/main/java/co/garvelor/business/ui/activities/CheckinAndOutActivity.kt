/*
 * Edits a unit's check-in and check-out times. The unit id comes from the launching intent, the
 * view model fetches the stored times, and each time is shown as 12-hour text in a text view that
 * is also what gets saved. Tapping either time opens the inner dialog, whose picker writes the
 * chosen time back into the matching text view and into the hour, minute and shift fields that the
 * next dialog opens with. Saving reads both text views, converts them and posts them through the
 * view model. A successful result either signals through a shared value or returns an OK result
 * carrying a message, and then the screen closes.
 */
package co.garvelor.business.ui.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TimePicker
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.R
import co.garvelor.business.databinding.CheckinAndOutActivityBinding
import co.garvelor.business.extensions.context.getScreenDpi
import co.garvelor.business.extensions.disable
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.visible
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.ui.dialog.checkintime.data.GetCheckInCheckoutRepositoryImplementation
import co.garvelor.business.ui.dialog.checkintime.presentation.viewmodel.CheckInCheckOutViewModel
import co.garvelor.business.ui.dialog.checkintime.presentation.viewmodel.CheckInCheckOutViewModelFactory
import co.garvelor.business.utils.Constants
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.DateUtils.convert12To24Hour
import co.garvelor.business.utils.DateUtils.replaceAMPM
import co.garvelor.business.utils.DateUtils.replaceBackAMPM
import co.garvelor.core.android.util.viewbinding.inflate
import co.garvelor.core.android.util.viewbinding.wrapBinding
import helpers.StringFormatter

class CheckinAndOutActivity : BaseActivity() {

    private val binding by inflate(CheckinAndOutActivityBinding::inflate)

    private lateinit var unitId: String
    private lateinit var editCheckInCheckOutViewModelFactory: CheckInCheckOutViewModelFactory
    private lateinit var viewModel: CheckInCheckOutViewModel
    /**
     * Hour, minute and AM/PM marker of each time, kept as two-digit strings. They are filled from
     * the loaded data or by the picker, and are read only to seed the next picker dialog.
     */
    private var currentCheckInHour: String? = null
    private var currentCheckInMinut: String? = null
    private var currentCheckOutHour: String? = null
    private var currentCheckOutMinut: String? = null
    private var shiftIn: String? = null
    private var shiftOut: String? = null
    private var isUpdated = false
    /**
     * True when the intent asks for it; it decides whether a successful save reports through
     * setResult or through Constants.checkGoBackUnitDetailsStatus.
     */
    private var fromPublishExperience = false

    companion object {
        /**
         * These tell the shared dialog class which text view and which fields a picked time
         * updates.
         */
        private const val CHECK_IN_HOUR = 1
        private const val CHECK_OUT_HOUR = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.bottomBar.nextTv.setText("حفظ")
        binding.bottomBar.nextTv.setHeight(resources.getDimensionPixelSize(2131165271))

        viewModel = ViewModelProvider(
            this,
            CheckInCheckOutViewModelFactory(
                GetCheckInCheckoutRepositoryImplementation(
                    ConnectAsync(this)
                )
            )
        ).get(CheckInCheckOutViewModel::class.java)

        // Order matters here: unitId must be set before initView requests the data with it.
        extractDataFromExtras()
        initView()
        initViewModel()
    }

    private fun initViewModel() {
        // inject dependencies
        editCheckInCheckOutViewModelFactory =
            CheckInCheckOutViewModelFactory(
                GetCheckInCheckoutRepositoryImplementation(
                    ConnectAsync(this)
                )
            )

        viewModel = ViewModelProvider(
            this,
            editCheckInCheckOutViewModelFactory
        )[CheckInCheckOutViewModel::class.java]
    }

    private fun initView() {
        // Save starts disabled and the form hidden until loaded times arrive; only
        // checkSelectButtonStatus enables it again, once both times have text.
        binding.bottomBar.nextTv.disable()
        showLoadingMain(true)
        viewModel.getCheckInCheckOut(unitId)

        // wifiLiveData delivers the PropertyObj for display, and wifiAddedLiveData delivers the
        // Boolean outcome of a save.
        viewModel.wifiLiveData.observe(this) {
            onPropertiesLoaded(it)
        }

        viewModel.wifiAddedLiveData.observe(this) {
            onSaveResult(it)
        }

        binding.checkInHourTv.setOnClickListener {
            timePickerCheckIn()
        }

        binding.checkOutHourTv.setOnClickListener {
            timePickerCheckOut()
        }

        binding.bottomBar.nextTv.setOnClickListener {
            onSaveClicked(it)
        }
    }

    private fun onPropertiesLoaded(propertyObj: PropertyObj?) {
        // If wrapBinding yields null, the method returns before touching any view, and the loader
        // is not hidden.
        val currentBinding = wrapBinding { binding } ?: return
        // Only the two known keys are read and other keys are ignored; a null object leaves both
        // views unchanged but still hides the loader.
        for (property in propertyObj?.properties.orEmpty()) {
            when (property.key) {
                "check_in_time" -> {
                    currentBinding.checkInHourTv.text = property.value.replaceAMPM()
                    // the AM/PM marker follows "hh:mm " in the displayed time
                    shiftIn = try {
                        currentBinding.checkInHourTv.text.toString().substring(6, 8)
                    } catch (e: IndexOutOfBoundsException) {
                        "AM"
                    }
                    // The positions assume an "hh:mm" prefix, so for "09:30 ..." the hour is "09"
                    // and the minute is "30".
                    currentCheckInHour = currentBinding.checkInHourTv.text.toString().substring(0, 2)
                    currentCheckInMinut = currentBinding.checkInHourTv.text.toString().substring(3, 5)
                }

                "check_out_time" -> {
                    currentBinding.checkOutHourTv.text = property.value.replaceAMPM()
                    shiftOut = try {
                        currentBinding.checkOutHourTv.text.toString().substring(6, 8)
                    } catch (e: IndexOutOfBoundsException) {
                        "AM"
                    }
                    currentCheckOutHour = currentBinding.checkOutHourTv.text.toString().substring(0, 2)
                    currentCheckOutMinut = currentBinding.checkOutHourTv.text.toString().substring(3, 5)
                }
            }
            // This runs once per property, so the button reflects whichever times have been filled
            // so far.
            checkSelectButtonStatus()
        }
        hideLoadingMain()
    }

    private fun checkSelectButtonStatus() {

        binding.bottomBar.nextTv.isEnabled =
            binding.checkInHourTv.text.isNotEmpty() && binding.checkOutHourTv.text.isNotEmpty()

    }

    /**
     * With hideLayout true, as on first load, the form and the save button are hidden too; the
     * save path leaves the form visible behind the loader.
     */
    private fun showLoadingMain(hideLayout: Boolean = false) {
        binding.loadingMainPage.visibility = View.VISIBLE
        if (hideLayout) {
            binding.layout.visibility = View.GONE
            binding.bottomBar.nextTv.gone()
        }
    }

    private fun hideLoadingMain() {
        binding.loadingMainPage.visibility = View.GONE
        binding.layout.visibility = View.VISIBLE
        binding.bottomBar.nextTv.visible()
    }

    private fun extractDataFromExtras() {
        val extras = intent.extras
        if (extras != null) {
            // A missing unitId extra becomes the text "null" through toString.
            unitId = extras.getString("unitId").toString()
        }

        if (intent.hasExtra("fromPublishExperience")) {
            fromPublishExperience = intent.getBooleanExtra("fromPublishExperience", false)
        }
    }

    private fun onSaveClicked(view: View?) {

        showLoadingMain()
        isUpdated = true

        // The text views hold the display form, so each time first goes through replaceBackAMPM.
        // Only on API 26 and above is it also passed through convert12To24Hour; older devices send
        // it without that conversion.
        val (dbCheckInTime, dbCheckOutTime) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val checkInTime =
                binding.checkInHourTv.text.toString().replaceBackAMPM().convert12To24Hour()
            val checkOutTime =
                binding.checkOutHourTv.text.toString().replaceBackAMPM().convert12To24Hour()
            checkInTime to checkOutTime
        } else {
            val checkInTime = binding.checkInHourTv.text.toString().replaceBackAMPM()
            val checkOutTime = binding.checkOutHourTv.text.toString().replaceBackAMPM()
            checkInTime to checkOutTime
        }

        viewModel.addCheckInCheckOut(
            unitId,
            dbCheckInTime,
            dbCheckOutTime
        )
    }

    /**
     * A false result only hides the loader and leaves the screen open for another attempt.
     */
    private fun onSaveResult(input: Boolean) {
        hideLoadingMain()
        if (input) {
            if (!fromPublishExperience) {
                // Posts a success flag paired with the message through the shared Constants value
                // instead of setting an activity result.
                Constants.checkGoBackUnitDetailsStatus.value =
                    true to "تم حفظ أوقات الدخول والمغادرة بنجاح"
            } else {
                val resultIntent =
                    Intent().apply {
                        putExtra("showMessage", "تم حفظ أوقات الدخول والمغادرة بنجاح")
                    }
                setResult(RESULT_OK, resultIntent)
            }
            finish()
        }
    }

     /**
      * Hands the click over to the activity's standard back handling.
      */
     fun back(view: View?) {
        onBackPressed()
    }

    private fun timePickerCheckIn() {
        // Stored hours are two-digit strings, and toIntOrNull drops the leading zero, so "09" is
        // passed as "9"; missing values default to 0. The empty default shift does not match the
        // PM marker, so the dialog treats it as AM.
        TimePickerDialog(
            this, CHECK_IN_HOUR,
            (currentCheckInHour?.toIntOrNull() ?: 0).toString(),
            (currentCheckInMinut?.toIntOrNull() ?: 0).toString(), shiftIn ?: ""
        ).show()
    }

    private fun timePickerCheckOut() {
        TimePickerDialog(
            this, CHECK_OUT_HOUR,
            (currentCheckOutHour?.toIntOrNull() ?: 0).toString(),
            (currentCheckOutMinut?.toIntOrNull() ?: 0).toString(), shiftOut ?: "AM"
        ).show()
    }

    /**
     * Converts the stored 12-hour time into the picker's 24-hour hour. On every change it writes
     * 12-hour text back to the activity's view and fields chosen by type.
     */
    inner class TimePickerDialog(
        context: Context,
        private val type: Int,
        var currHour: String,
        var currMin: String,
        var currShift: String
    ) : Dialog(context) {

        var picker: TimePicker? = null

        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(2131559209)
            window?.setLayout(
                context.getScreenDpi(240),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window?.let { StringFormatter.setWindowBackgroundColor(it, Color.TRANSPARENT) }
            initReference()
        }

        private fun initReference() {
            picker = findViewById(R.id.time_picker)

            // the picker works in 24-hour values
            if (currShift == "PM".replaceAMPM()) {
                // Only the PM marker adds 12, so a null or empty shift is treated as AM; "03" with
                // PM becomes 15 and "12" with PM stays 12.
                val hour = (currHour.toIntOrNull() ?: 0) % 12 + 12
                currHour = hour.toString()
            }

            picker?.apply {
                // An hour or minute that cannot be parsed falls back to 0, which sets the picker
                // to midnight.
                hour = currHour.toIntOrNull() ?: 0
                minute = currMin.toIntOrNull() ?: 0
                setOnTimeChangedListener { _, hour, minute ->
                    val hourTag = (if (hour >= 12) "PM" else "AM").replaceAMPM()
                    // Turns the 24-hour value back into 12-hour text. For example, 15:05 gives
                    // "03", "05" and the PM tag, 12 stays "12" with PM, and 0 stays "00" with AM.
                    var shift = if (hour > 12) {
                        (hour - 12).toString()
                    } else {
                        hour.toString()
                    }
                    val min = minute.toString().padStart(2, '0')
                    shift = shift.padStart(2, '0')
                    // Writes only to the view and fields of the time this dialog was opened for,
                    // so reopening that picker starts from the last value picked.
                    when (type) {
                        CHECK_IN_HOUR -> {
                            binding.checkInHourTv.text = "$shift:$min $hourTag"
                            currentCheckInHour = shift
                            currentCheckInMinut = min
                            shiftIn = hourTag

                        }

                        CHECK_OUT_HOUR -> {
                            binding.checkOutHourTv.text = "$shift:$min $hourTag"
                            currentCheckOutHour = shift
                            currentCheckOutMinut = min
                            shiftOut = hourTag
                        }
                    }
                    // Re-checked on every change, because a pick may fill the time view that was
                    // still empty.
                    checkSelectButtonStatus()
                }
            }
        }
    }

}
