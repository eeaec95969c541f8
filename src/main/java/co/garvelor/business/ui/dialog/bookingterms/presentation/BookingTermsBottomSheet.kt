/*
 * Screen that loads a unit's booking terms and insurance setting, lets the user edit them and
 * saves them back through BookingTermsViewModel. onCreate reads the unit id and origin flag from
 * the intent, then requests the terms and shows a loading view until wifiLiveData delivers a
 * PropertyObj, which bindBookingTerms copies into the fields. Taps on the two insurance options
 * switch the icons and the amount field's visibility, and that visibility alone decides the
 * insurance values sent by next. After a successful save, the message goes either to a shared
 * Constants value or into the caller's activity result, depending on fromPublishExperience, and
 * the screen closes.
 */
package co.garvelor.business.ui.dialog.bookingterms.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.R
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.databinding.ReservationConditionsActivityBinding
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.shared.presentation.setup.enableEdgeToEdgeHandling
import co.garvelor.business.ui.dialog.bookingterms.data.GetBookingTermsRepositoryImplementation
import co.garvelor.business.ui.dialog.bookingterms.presentation.viewmodel.BookingTermsViewModel
import co.garvelor.business.ui.dialog.bookingterms.presentation.viewmodel.BookingTermsViewModelFactory
import co.garvelor.business.utils.Constants

class BookingTermsBottomSheet : AppCompatActivity() {
    private lateinit var binding: ReservationConditionsActivityBinding
    private lateinit var viewModel: BookingTermsViewModel
    private lateinit var editCheckInCheckOutViewModelFactory: BookingTermsViewModelFactory
    /**
     * Chooses how finishWithResult reports a successful save; it stays false unless the launching
     * intent sets it.
     */
    private var fromPublishExperience = false
    private var isUpdated = false
    /**
     * Must be assigned by extractDataFromExtras before initView reads it; a launch without the
     * extra leaves it uninitialized, and that first read throws.
     */
    private lateinit var unitId: String

    companion object {
        /**
         * Stores both extras under the keys that extractDataFromExtras reads back; the default of
         * false makes a save report through Constants instead of an activity result.
         */
        @JvmStatic
        fun start(howToEnterTheUnitActivity: Context, unitId: String, fromPublishExperience: Boolean = false) {
            val intent = Intent(howToEnterTheUnitActivity, BookingTermsBottomSheet::class.java)
            intent.putExtra("unitId", unitId)
            intent.putExtra("fromPublishExperience", fromPublishExperience)
            howToEnterTheUnitActivity.startActivity(intent)
        }

        private fun onSaveResult(
            sheet: BookingTermsBottomSheet,
            success: Boolean
        ) {
            finishWithResult(sheet, success)
        }

        private fun onBookingTermsLoaded(
            sheet: BookingTermsBottomSheet,
            propertyObj: PropertyObj?
        ) {
            bindBookingTerms(sheet, propertyObj)
        }

        /**
         * Static entry points called from initView's click listeners; the view argument is passed
         * on, but the selection helpers do not use it.
         */
        @JvmStatic
        fun onNoInsuranceClicked(sheet: BookingTermsBottomSheet, view: View) {
            selectNoInsurance(sheet, view)
        }

        @JvmStatic
        fun onInsuranceClicked(sheet: BookingTermsBottomSheet, view: View) {
            selectInsurance(sheet, view)
        }

        private fun bindBookingTerms(
            sheet: BookingTermsBottomSheet,
            propertyObj: PropertyObj?
        ) {
            val b = sheet.binding

            // Keys other than these three are ignored. If a key repeats, the later entry
            // overwrites the earlier one. A null propertyObj (terms that failed to load) fills
            // nothing.
            for (property in propertyObj?.properties.orEmpty()) {
                when (property.key) {
                    "reservation_conditions" -> b.termsEt.setText(property.value)
                    "has_insurance" -> {
                        // Any value other than exactly "0" selects the insured state.
                        if (property.value == "0") {

                            b.notExistRadioButton.setImageResource(R.drawable.checked_icon)
                            b.existRadioButton.setImageResource(R.drawable.not_checked)
                            b.insuranceLayout.visibility = View.GONE
                            // Clearing the amount means a later switch to insured starts blank,
                            // unless an insurance_amount entry later in the list fills it again.
                            b.insuranceEt.setText("")
                        } else {
                            b.notExistRadioButton.setImageResource(R.drawable.not_checked)
                            b.existRadioButton.setImageResource(R.drawable.checked_icon)
                            b.insuranceLayout.visibility = View.VISIBLE
                        }
                    }

                    "insurance_amount" -> b.insuranceEt.setText(property.value)
                }
            }

            // Runs even when propertyObj is null, so a failed load still replaces the spinner with
            // an empty form.
            sheet.hideLoadingMain()
        }

        /**
         * Matches the insured branch of bindBookingTerms but keeps any amount text already typed.
         */
        private fun selectInsurance(sheet: BookingTermsBottomSheet, view: View) {
            sheet.isUpdated = true
            sheet.binding.existRadioButton.setImageResource(R.drawable.checked_icon)
            sheet.binding.notExistRadioButton.setImageResource(R.drawable.not_checked)
            sheet.binding.insuranceLayout.visibility = View.VISIBLE
        }

        /**
         * Hides the amount field without clearing it; next ignores hidden text, so the amount is
         * sent as empty.
         */
        private fun selectNoInsurance(sheet: BookingTermsBottomSheet, view: View) {
            sheet.isUpdated = true
            sheet.binding.existRadioButton.setImageResource(R.drawable.not_checked)
            sheet.binding.notExistRadioButton.setImageResource(R.drawable.checked_icon)
            sheet.binding.insuranceLayout.visibility = View.GONE
        }

        /**
         * A false result leaves the screen open with no message, so the user can tap save again.
         */
        private fun finishWithResult(sheet: BookingTermsBottomSheet, atLeastUpdate: Boolean) {
            if (atLeastUpdate) {
                // Outside the publish flow, the message goes to the shared Constants value; inside
                // it, the message travels back to the caller in the result intent.
                if (!sheet.fromPublishExperience) {
                    Constants.checkGoBackUnitDetailsStatus.value =
                        Pair(true, "تم حفظ شروط الحجز بنجاح")
                } else {
                    val intent = Intent()
                    intent.putExtra("showMessage", "تم حفظ شروط الحجز بنجاح")
                    sheet.setResult(Activity.RESULT_OK, intent)
                }
                sheet.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeHandling()
        binding = ReservationConditionsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(
            this,
            BookingTermsViewModelFactory(
                GetBookingTermsRepositoryImplementation(ConnectAsync(this))
            )
        )[BookingTermsViewModel::class.java]
        // The extras must be read before initView, which passes unitId to the view model.
        extractDataFromExtras()
        initView()
        initViewModel()
    }

    private fun extractDataFromExtras() {
        if (intent.hasExtra("unitId")) {
            unitId =
                intent.getStringExtra("unitId")!!
        }
        if (intent.hasExtra("fromPublishExperience")) {
            fromPublishExperience = intent.getBooleanExtra("fromPublishExperience", false)
        }
    }

    private fun initView() {
        // The load starts before the observer is attached, and LiveData hands its current value to
        // a new active observer, so a fast response is not lost.
        viewModel.getBookingTerms(unitId)
        showLoadingMain()

        viewModel.wifiLiveData.observe(this) { onBookingTermsLoaded(this, it) }
        binding.exist.setOnClickListener { onInsuranceClicked(this, it) }
        binding.notExist.setOnClickListener { onNoInsuranceClicked(this, it) }
        binding.bottomBar.nextTv.setText("حفظ")
        binding.bottomBar.nextTv.height = resources.getDimensionPixelSize(R.dimen._35sdp)
    }

    private fun initViewModel() {
        editCheckInCheckOutViewModelFactory = BookingTermsViewModelFactory(
            GetBookingTermsRepositoryImplementation(ConnectAsync(this))
        )
        // ViewModelProvider returns the instance already stored for this activity, so this assigns
        // the same view model that onCreate created, and the new factory is used only if none
        // exists.
        viewModel = ViewModelProvider(
            this,
            this.editCheckInCheckOutViewModelFactory
        )[BookingTermsViewModel::class.java]
    }

    private fun showLoadingMain() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.layout.visibility = View.GONE
    }

    private fun hideLoadingMain() {
        binding.loadingMainPage.visibility = View.GONE
        binding.layout.visibility = View.VISIBLE
    }

    /**
     * The amount field's visibility decides the insurance values: hidden sends "0" and an empty
     * amount even if text was typed, and visible sends "1" with the typed text unchanged.
     */
    fun next(v: View) {
        var insurance = ""
        var hasInsurance = "0"
        if (binding.insuranceLayout.visibility == View.VISIBLE) {
            insurance = binding.insuranceEt.text.toString()
            hasInsurance = "1"
        }
        viewModel.addBookingTerms(
            unitId,
            binding.termsEt.text.toString(),
            hasInsurance,
            insurance
        )
        // Removing earlier observers keeps repeated taps from stacking handlers, yet the new
        // observer still receives any result left from a previous save.
        viewModel.wifiAddedLiveData.removeObservers(this)
        viewModel.wifiAddedLiveData.observe(this) { onSaveResult(this, it) }
    }

    /**
     * Closes without a result or message, so unsaved edits are dropped.
     */
    fun goBackScreen(v: View) {
        finish()
    }
}
