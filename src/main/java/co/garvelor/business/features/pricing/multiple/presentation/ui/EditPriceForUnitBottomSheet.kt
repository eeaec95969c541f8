/*
 * Shows a bottom sheet where the user sets one price for a unit's selected dates. It reads an
 * EditUnitPriceStarterModel from its arguments, fills the price field and discount info, and asks
 * UnitMonthCalendarViewModel to validate a price drop. Each validation response is stored and,
 * together with the typed text, re-checked on every edit to decide the hint texts and whether the
 * select button is enabled. On select, the update is sent straight away or after a confirmation
 * sheet. A successful update shows a message, calls the listener with true and dismisses the
 * sheet.
 */
package co.garvelor.business.features.pricing.multiple.presentation.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetEditPriceForUnitBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.visible
import co.garvelor.business.features.calendar.months.presentation.states.UpdateMultipleDaysPriceState
import co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel
import co.garvelor.business.features.pricing.home.presentation.model.PriceChangeType
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePriceDropState
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingBodyUiModel
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingUiModel
import co.garvelor.business.features.pricing.home.presentation.ui.UpdateBulkPriceForUnitConfirmationBottomSheet
import co.garvelor.business.features.pricing.multiple.presentation.model.EditUnitPriceStarterModel
import co.garvelor.business.features.pricing.multiple.presentation.model.FinalPriceMultipleDaysUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.PriceMultipleDaysUiModel
import co.garvelor.business.features.pricingdiscounts.model.PriceDropSuccessMessageModel
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class EditPriceForUnitBottomSheet : Hilt_EditPriceForUnitBottomSheet(), TextWatcher {

    /**
     * Assigned in onCreateView; every later view access depends on it.
     */
    private lateinit var binding: BottomSheetEditPriceForUnitBinding
    /**
     * Scoped to this fragment, so both LiveData streams observed below belong to this sheet's own
     * view model instance.
     */
    private val viewModel: UnitMonthCalendarViewModel by viewModels()
    /**
     * Assigned in extractDataFromExtras; if the sheet has no arguments it stays unset and initView
     * throws on first access.
     */
    private lateinit var starterModel: EditUnitPriceStarterModel
    /**
     * Counts successful validation responses; the select button stays disabled while it is zero.
     */
    private var priceCalculated = 0
    /**
     * Null until the first validation success. While null, onSelectClicked takes the confirmation
     * branch, because a null hint does not compare equal to true.
     */
    private var validatePricingUiModel: ValidatePricingUiModel? = null
    /**
     * Decides whether checkSelectButtonStatus enforces minAllowedPrice and which hint the
     * confirmation sheet shows.
     */
    private var isTodayAndTomorrow = false
    /**
     * Defaults to a no-op so a sheet built without newInstance can still call it.
     */
    private var onUpdateListener: (Boolean) -> Unit = {}

    companion object {

        fun newInstance(
            starterModel: EditUnitPriceStarterModel,
            onUpdateListener: (Boolean) -> Unit,
        ): EditPriceForUnitBottomSheet {
            val args = Bundle().apply {
                // The key must match the one read back in extractDataFromExtras.
                putParcelable("starterModel", starterModel)
            }
            // Held by this instance only. A sheet recreated by the system has no listener.
            return EditPriceForUnitBottomSheet().apply {
                arguments = args
                this.onUpdateListener = onUpdateListener
            }
        }
    }

    override fun getTheme() = R.style.BottomSheetDialogTransparentTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetEditPriceForUnitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps do not close the sheet; only the close icon or a successful
        // update dismisses it.
        dialog?.setCancelable(false)
        // Must run before initView and validatePriceDropObserver, which both read starterModel.
        extractDataFromExtras()
        initView()
        setUpdateDaysPricesObserver()
        binding.editTextPriceValue.requestFocus()
        // Posted so the keyboard request runs after the field is attached and focused.
        binding.editTextPriceValue.post(::showKeyboard)
        validatePriceDropObserver()
    }

    private fun showKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editTextPriceValue, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun extractDataFromExtras() {
        arguments?.let {
            // API 33 and above use the typed overload, older versions the deprecated one; both
            // throw through !! if the parcel is missing.
            starterModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("starterModel", EditUnitPriceStarterModel::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("starterModel")!!
            }
        }
    }

    private fun initView() {
        binding.buttonSelect.setOnClickListener(::onSelectClicked)
        binding.closeIV.setOnClickListener(::onCancelClicked)

        // With no current price model, the field stays empty and shows the placeholder hint.
        starterModel.priceMultipleDaysUiModel?.let(::setPrice) ?: kotlin.run {
            binding.editTextPriceValue.hint = "- -"
        }

        setFinalPrice(starterModel.finalPriceMultipleDaysUiModel)

        binding.editTextPriceValue.apply {
            // Registered after setPrice, so the text set there does not trigger
            // checkSelectButtonStatus.
            addTextChangedListener(this@EditPriceForUnitBottomSheet)
            setOnEditorActionListener(fun(
                v: TextView?, actionId: Int, event: KeyEvent?,
            ): Boolean {
                var handled = false
                // Only the Done action is consumed, by hiding the keyboard; other actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(windowToken, 0)
                    handled = true
                }
                return handled
            })
        }
    }

    private fun setFinalPrice(finalPrice: FinalPriceMultipleDaysUiModel?) {
        // The section appears only when a final minimum exists, but its text uses
        // starterModel.minPrice in both placeholders.
        if (finalPrice?.min != null) {
            binding.textDiscountInfo.text = getString(
                R.string.discount_info,
                starterModel.minPrice,
                starterModel.minPrice,
            )
            binding.textDiscountInfoSection.visibility = View.VISIBLE
        } else binding.textDiscountInfoSection.visibility = View.GONE
    }

    private fun setPrice(price: PriceMultipleDaysUiModel) {
        // A single price prefills the field. A range with different values, e.g. min "300" and max
        // "450", leaves it empty with hint "0". With no max, min is used.
        if (price.max != null) {
            if (price.max == price.min) binding.editTextPriceValue.setText(price.min)
            else {
                binding.editTextPriceValue.hint = "0"
                binding.editTextPriceValue.setText("")
            }
        } else {
            binding.editTextPriceValue.setText(price.min)
        }
    }

    private fun onSelectClicked(view: View) {
        // Submits directly only when the validation hint is an empty string. A null model or null
        // hint also leads to confirmation, which shows mainHint for today/tomorrow dates and hint
        // otherwise.
        if (validatePricingUiModel?.hint?.isEmpty() == true) callAddEditPricing()
        else {
            UpdateBulkPriceForUnitConfirmationBottomSheet.newInstance(
                PriceDropSuccessMessageModel(
                    hint = if (isTodayAndTomorrow) validatePricingUiModel?.mainHint
                        ?: ""
                    else validatePricingUiModel?.hint ?: "",
                    successMessage = validatePricingUiModel?.priceDropSuccessMessage ?: ""
                ),
                onUpdateListener = ::onAddPricingConfirmed,
            ).show(requireActivity().supportFragmentManager,
                UpdateBulkPriceForUnitConfirmationBottomSheet::class.java.simpleName)
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onAddPricingConfirmed(userConfirmation: Boolean) {
        // A declined confirmation leaves the sheet open with nothing sent.
        if (userConfirmation) callAddEditPricing()
    }

    private fun callAddEditPricing() {
        val enteredPrice = binding.editTextPriceValue.text.toString().toInt()
        // The entered price is compared with starterModel.minPrice. With minPrice 200, entering
        // 150 shows the error with "200" and a red outline instead of calling the view model.
        if (enteredPrice >= starterModel.minPrice) {
            viewModel.updateMultipleDaysPrice(
                unitId = starterModel.unitID,
                dates = starterModel.selectedDates,
                newPrice = binding.editTextPriceValue.text.toString().toInt(),
            )
        } else {
            // English locale keeps the number in Western digits whatever the device locale.
            val minPrice = String.format(Locale.ENGLISH, "%d", starterModel.minPrice)
            binding.textError.text = resources.getString(R.string.price_section_error, minPrice)
            binding.priceSection.setBackgroundResource(R.drawable.bg_outline_red)
            binding.textError.visibility = View.VISIBLE
        }

    }

    private fun setUpdateDaysPricesObserver() {
        viewModel.updateMultipleDaysPrices.observe(this, ::onUpdateDaysPricesChanged)
    }

    /**
     * Loading is ignored. Only success notifies the listener and dismisses. On error the sheet
     * stays open so the user can press select again.
     */
    private fun onUpdateDaysPricesChanged(state: UpdateMultipleDaysPriceState) {
        when(state) {
            is UpdateMultipleDaysPriceState.LoadingState -> Unit
            is UpdateMultipleDaysPriceState.SuccessState -> {
               context?.showSuccessMessage(getString(R.string.price_updated_successfully))
                onUpdateListener(true)
                dismiss()
            }
            is UpdateMultipleDaysPriceState.ErrorState -> {
                context?.showErrorMessage(getString(R.string.oops_something_went_wrong))
            }
        }
    }

    private fun validatePriceDropObserver() {
        // Validation is requested once per view creation, using starterModel.minPrice rather than
        // the typed price. Later edits only re-check against the stored response.
        viewModel.validatePriceDrop(
            ValidatePricingBodyUiModel(
                unitId = starterModel.unitID,
                price = starterModel.minPrice.toString(),
                changeType = PriceChangeType.CUSTOM_PRICING.type,
                dates = starterModel.selectedDates,
            )
        )
        viewModel.validatePricing.observe(viewLifecycleOwner, ::onValidatePriceDrop)
        // The flag is set here, once, from the selected dates.
        if (containsOnlyTodayAndTomorrow(starterModel.selectedDates)) {
            isTodayAndTomorrow = true
        }
    }

    /**
     * Compares date strings exactly in yyyy-MM-dd, using the device clock and time zone. With
     * today D and tomorrow D+1: [D, D+1, D] gives true, [D, D+2] gives false, and an empty list
     * gives false.
     */
    private fun containsOnlyTodayAndTomorrow(dates: List<String>): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply { isLenient = false }
        val calendar = Calendar.getInstance()
        val today = sdf.format(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val tomorrow = sdf.format(calendar.time)
        val allowed = setOf(today, tomorrow)
        val uniqueDates = dates.toSet()
        if (uniqueDates.isEmpty()) return false
        return uniqueDates.all { it in allowed }
    }


    private fun onValidatePriceDrop(state: ValidatePriceDropState) {
        when (state) {
            is ValidatePriceDropState.LoadingState -> {
                binding.loader.showGarvelorLoader(true)
            }

            is ValidatePriceDropState.SuccessState -> {
                binding.loader.showGarvelorLoader(false)
                validatePricingUiModel = state.response

                // A computed date two days ahead is used only when the response carries no hint.
                val date = validatePricingUiModel?.hint ?: calculateDiscountStartDays()
                binding.discountStartedDateDescription.text = date
                checkSelectButtonStatus()
                priceCalculated++
            }

            is ValidatePriceDropState.ErrorState -> {
                binding.loader.showGarvelorLoader(false)
                context?.showErrorMessage(getString(R.string.oops_something_went_wrong))
            }
        }
    }

    /**
     * Hides both hint views first, then at most one path shows one again.
     */
    private fun checkSelectButtonStatus() {
        val currentPrice = binding.editTextPriceValue.text.toString()
        val priceInt = currentPrice.toIntOrNull() ?: 0
        val minAllowedPriceInt = validatePricingUiModel?.minAllowedPrice?.toDoubleOrNull() ?: 0.0
        val isPriceValidated = priceCalculated > 0
        binding.discountStartedDateError.gone()
        binding.discountStartedDateDescription.gone()
        // For today/tomorrow dates, mainHint is shown as an error and the price must reach
        // minAllowedPrice, parsed as a double with 0.0 when absent. With "250.5", 250 fails and
        // 251 passes.
        val isValidPricingPassed = if (isTodayAndTomorrow) {
            binding.discountStartedDateError.visible()
            binding.discountStartedDateError.text = validatePricingUiModel?.mainHint
            priceInt >= minAllowedPriceInt
        } else {
            // For other dates this check always passes. The hint is shown only while the price is
            // at or below minAllowedPrice: with 300, a price of 300 shows it and 301 hides it.
            if (validatePricingUiModel?.hint?.length ?: 0 > 0) {
                binding.discountStartedDateDescription.visible()
                binding.discountStartedDateDescription.text = validatePricingUiModel?.hint
                if (priceInt > minAllowedPriceInt) {
                    binding.discountStartedDateDescription.gone()
                }
            }
            true
        }
        // The button needs a positive typed price, a passed check and at least one validation
        // response.
        binding.buttonSelect.isEnabled =
            currentPrice.isNotEmpty() && currentPrice.toInt() > 0 && isValidPricingPassed && isPriceValidated
        // Resets the red outline and error text left by callAddEditPricing as soon as the user
        // edits or a new response arrives.
        binding.priceSection.setBackgroundResource(R.drawable.bg_outline_blue_1)
        binding.textError.visibility = View.GONE
    }

    /**
     * Formats the date two days from now as day and month name in the Arabic locale.
     */
    private fun calculateDiscountStartDays(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 2)
        val desiredDate = calendar.time
        val arabicLocale = Locale("ar")
        val dateFormat = SimpleDateFormat("d MMMM", arabicLocale)
        return dateFormat.format(desiredDate)
    }

    /**
     * Only onTextChanged does work for this watcher; the other two callbacks are no-ops.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every edit, so the button state and hints follow each keystroke.
        checkSelectButtonStatus()
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
