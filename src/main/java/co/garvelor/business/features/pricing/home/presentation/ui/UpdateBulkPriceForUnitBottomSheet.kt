/*
 * A bottom sheet for entering a new unit price in a bulk update. On open it asks the view model to
 * validate a price drop for the existing price. The returned hint and minimum allowed price then
 * decide whether a discount description shows as the user types. The select button submits
 * directly, or first opens a confirmation sheet. Settings are read from companion fields that
 * newInstance fills before the fragment exists, and the result goes back through a listener as the
 * typed price plus a success message.
 */
package co.garvelor.business.features.pricing.home.presentation.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetUpdateBulkPriceForUnitBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.visible
import co.garvelor.business.features.pricing.home.presentation.model.PriceChangeType
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePriceDropState
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingBodyUiModel
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingUiModel
import co.garvelor.business.features.pricingdiscounts.model.PriceDropSuccessMessageModel
import co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class UpdateBulkPriceForUnitBottomSheet : Hilt_UpdateBulkPriceForUnitBottomSheet(),
    TextWatcher {

    override fun getTheme(): Int {
        return R.style.StylePriceBottomSheetDialogTheme
    }

    companion object {
        /**
         * These values are held statically rather than in an arguments bundle, so every instance
         * reads whatever the latest newInstance call stored.
         */
        private lateinit var onUpdateListener: (Int, String) -> Unit
        private var minPrice: Int = 0
        private var existingPrice: Int? = null
        private var target: String? = null
        private var unitId: Long? = null

        /**
         * Guards the listener call so a sheet created without newInstance submits nothing instead
         * of throwing UninitializedPropertyAccessException.
         */
        private fun hasListener(): Boolean = ::onUpdateListener.isInitialized

        fun newInstance(
            minPrice: Int,
            existingPrice: Int?,
            target: String?,
            unitId: Long?,
            onUpdateListener: ((Int, String) -> Unit)
        ): UpdateBulkPriceForUnitBottomSheet {
            this.onUpdateListener = onUpdateListener
            this.minPrice = minPrice
            this.existingPrice = existingPrice
            this.target = target
            this.unitId = unitId
            return UpdateBulkPriceForUnitBottomSheet()
        }
    }

    private lateinit var binding: BottomSheetUpdateBulkPriceForUnitBinding
    private val viewModel: PricingDiscountsViewModel by viewModels()
    private var validatePricingUiModel: ValidatePricingUiModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetUpdateBulkPriceForUnitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the sheet, so only the close icon or a
        // successful submit in callAddEditPricing dismisses it.
        dialog?.setCancelable(false)
        initView()
        // Request focus and show the keyboard
        binding.editTextPriceValue.requestFocus()
        // Show the keyboard when the dialog appears
        binding.editTextPriceValue.post {
            val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.editTextPriceValue, InputMethodManager.SHOW_IMPLICIT)
        }
        observerValidatePriceDrop()
    }

    private fun initView() {
        binding.buttonSelect.setOnClickListener {
            // This is true when there is no response yet, when the hint is null, or when the hint
            // is non-empty. Only a hint that arrived empty skips the confirmation path.
            if (validatePricingUiModel?.hint?.isEmpty() != true){
                // toInt throws on empty or non-numeric text; the button is only enabled by
                // checkSelectButtonStatus when the text parses to a positive Int.
                if (binding.editTextPriceValue.text.toString()
                        .toInt() < minPrice.toInt()
                ) {
                    // A price below minPrice is not confirmed; callAddEditPricing rejects it and
                    // shows the inline error.
                    callAddEditPricing()
                } else {
                    val dropMessage = validatePricingUiModel?.hint ?: ""
                    val finalMessage = validatePricingUiModel?.priceDropSuccessMessage ?: ""

                    // Submission waits for the confirmation sheet's callback, and only an OK
                    // result reaches callAddEditPricing.
                    UpdateBulkPriceForUnitConfirmationBottomSheet.newInstance(
                        PriceDropSuccessMessageModel(dropMessage, finalMessage)
                    ) {  isOk ->
                        if (isOk) {
                            callAddEditPricing()
                        }
                    }.show(
                        requireActivity().supportFragmentManager,
                        "UpdateBulkPriceForUnitConfirmationBottomSheet"
                    )
                }
            }else{
                callAddEditPricing()
            }

        }
        binding.closeIV.setOnClickListener {
            dismiss()
        }
        // The text is set before the watcher is added on the next lines, so this initial value
        // does not trigger onTextChanged.
        if (existingPrice != null) binding.editTextPriceValue.setText(existingPrice.toString()) else {
            binding.editTextPriceValue.hint = "- -"
            binding.editTextPriceValue.setText("")
        }
        binding.editTextPriceValue.apply {
            addTextChangedListener(this@UpdateBulkPriceForUnitBottomSheet)
            // Add OnEditorActionListener to handle the 'Enter' key press
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Dismiss the keyboard when 'Enter' is pressed
                    val imm =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editTextPriceValue.windowToken, 0)
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Each edit clears any error styling and re-evaluates whether the discount description is
     * visible.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        checkSelectButtonStatus()
        validateHintMessage(s)
    }

    private fun callAddEditPricing() {
        // With minPrice 100 and typed 90, the error reads with "100" and the sheet stays open.
        // Locale.ENGLISH keeps the digits Western regardless of the device locale.
        if (binding.editTextPriceValue.text.toString()
                .toInt() < minPrice.toInt()
        ) {
            val formattedNumber = String.format(Locale.ENGLISH, "%d", minPrice.toInt())
            binding.textError.text = resources.getString(R.string.price_should_be_greater_than, formattedNumber)
            binding.textError.visibility = View.VISIBLE
            binding.priceSection.setBackgroundResource(R.drawable.background_edittext_error)
            return
        }
        // The listener gets the typed Int and the success message from validation, or an empty
        // string if none arrived.
        if (hasListener()) onUpdateListener.invoke(binding.editTextPriceValue.text.toString().toInt(),validatePricingUiModel?.priceDropSuccessMessage?:"" )
        dismiss()
    }

    private fun checkSelectButtonStatus() {
        val price = binding.editTextPriceValue.text.toString().toIntOrNull()
        // "" and "abc" give null and "0" gives 0, so all three disable the button; "5" enables it.
        binding.buttonSelect.isEnabled = price != null && price > 0

        // Resets the error background and hides the message that callAddEditPricing may have
        // shown.
        binding.priceSection.setBackgroundResource(R.drawable.background_edittext)
        binding.textError.visibility = View.GONE

    }

    private fun observerValidatePriceDrop(){
        // The request carries existingPrice, not the typed value; a null price is sent as the
        // string "null" and a null unitId as 0.
        viewModel.validatePriceDrop(ValidatePricingBodyUiModel(unitId = unitId ?: 0, price = existingPrice.toString(), changeType = PriceChangeType.BULK_UPDATE.type, mainPriceTarget = target))
        viewModel.validatePricing.observe(viewLifecycleOwner){
            when(it){
                is ValidatePriceDropState.LoadingState -> {
                    binding.loader.showGarvelorLoader(true)
                }
                is ValidatePriceDropState.SuccessState -> {
                    binding.loader.showGarvelorLoader(false)
                    validatePricingUiModel = it.response
                    // Without a hint from the response, the description falls back to a computed
                    // date two days ahead.
                    val msg = validatePricingUiModel?.hint ?: calculateDiscountStartDays()
                    binding.discountStartedDateDescription.text =
                        msg

                    val minAllowed = validatePricingUiModel?.minAllowedPrice?.toDoubleOrNull() ?: 0.0
                    val typed = (binding.editTextPriceValue.text.toString().toDoubleOrNull() ?: 0.0)


                    // The comparison is strict: with minAllowed 50, typed 60 hides the description
                    // while 50 shows it. Non-numeric text counts as 0.0 and so shows it.
                    if (typed > minAllowed) {
                        binding.discountStartedDateDescription.gone()
                    } else {
                        binding.discountStartedDateDescription.visible()
                    }

                }
                is ValidatePriceDropState.ErrorState -> {
                    binding.loader.showGarvelorLoader(false)
                    // Only the loader is cleared; validatePricingUiModel keeps any earlier value,
                    // and the sheet stays open.
                    context?.showErrorMessage(getString(R.string.error_message))
                }
            }
        }
    }

    // Date two days from now, formatted in Arabic
    private fun calculateDiscountStartDays(): String {
        val daysToAdd = 2
        val calendar = Calendar.getInstance()
        // Calendar.add rolls over month and year boundaries, so adding two days to the last day of
        // a month gives a date in the next month.
        calendar.add(Calendar.DAY_OF_YEAR, daysToAdd)
        val locale = Locale("ar") // For Arabic
        val dateFormat = SimpleDateFormat("d MMMM", locale)

        return dateFormat.format(calendar.time)
    }


    /**
     * Applies the same visibility rule as the success branch but to live text. Before any response
     * arrives, minAllowed is 0.0, so any positive entry hides the description.
     */
    private fun validateHintMessage(text: CharSequence?) {
        val minAllowed = validatePricingUiModel?.minAllowedPrice?.toDoubleOrNull() ?: 0.0
        val typed = (text.toString().toDoubleOrNull() ?: 0.0)


        if (typed > minAllowed) {
            binding.discountStartedDateDescription.gone()
        } else {
            binding.discountStartedDateDescription.visible()
        }
    }
}
