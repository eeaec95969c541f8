/*
 * Runs one screen that creates a unit discount or edits an existing one, choosing the path from
 * the navigation argument's flow type. Chosen days go to the view model, which loads discount
 * settings or saved details. Those results fill the percentage slider, the price summaries and the
 * nights button, and each fill starts a price-drop validation. The validation result, the change
 * flag, the selected days and the title together decide whether the submit button is enabled.
 * Submitting either calls add or update directly, or first asks for confirmation in a bottom
 * sheet; success navigates up and posts a fragment result.
 */
package co.garvelor.business.features.discounts.add.presentation.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.garvelor.business.R
import co.garvelor.business.databinding.FragmentAddEditUnitDiscountBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.visible
import co.garvelor.business.features.discounts.add.presentation.model.AddDiscountRequestBodyUiModel
import co.garvelor.business.features.discounts.add.presentation.model.AddEditFlowType
import co.garvelor.business.features.discounts.add.presentation.model.AddOrUpdateDiscountState
import co.garvelor.business.features.discounts.add.presentation.model.DiscountDetailsState
import co.garvelor.business.features.discounts.add.presentation.model.DiscountSettingsState
import co.garvelor.business.features.discounts.add.presentation.model.DiscountSettingsUiModel
import co.garvelor.business.features.discounts.add.presentation.model.DiscountSummaryUiModel
import co.garvelor.business.features.discounts.add.presentation.model.DiscountsRecommendationsDatesUiModel
import co.garvelor.business.features.discounts.add.presentation.ui.adapter.summary.SelectedDatesDiscountSummaryAdapter
import co.garvelor.business.features.discounts.add.presentation.viewmodel.AddEditUnitDiscountViewModel
import co.garvelor.business.features.pricing.home.presentation.model.PriceChangeType
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePriceDropState
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingBodyUiModel
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingUiModel
import co.garvelor.business.features.pricing.home.presentation.ui.UpdateBulkPriceForUnitConfirmationBottomSheet
import co.garvelor.business.features.pricingdiscounts.model.PriceDropSuccessMessageModel
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.SingleEvent
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Hilt injects the view model through the generated base class; the fragment itself keeps only
 * view and screen state.
 */
@AndroidEntryPoint
class AddEditUnitDiscountFragment : Hilt_AddEditUnitDiscountFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the view hierarchy is not held
     * after the view is destroyed.
     */
    private var _binding: FragmentAddEditUnitDiscountBinding? = null
    /**
     * True when every selected day is today or tomorrow; it switches both the hint shown on submit
     * and the rule that enables the button.
     */
    private var isTodayAndTomorrow = false
    /**
     * Throws if read outside the view lifecycle, for example from a callback that fires after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private val args: AddEditUnitDiscountFragmentArgs by navArgs()
    private val viewModel: AddEditUnitDiscountViewModel by viewModels()
    /**
     * Last successful price-drop validation response; it stays null until the first success, and
     * submit and the button rules treat null as "no hint" and a zero maximum.
     */
    var validatePricingUiModel: ValidatePricingUiModel? = null
    /**
     * Shows the price-range summary rows; in the one-night layout it also shows the discount
     * amount row.
     */
    private val discountSettingsAdapterOneNight = SelectedDatesDiscountSummaryAdapter()
    /**
     * Shows up to three per-night rows of price before and after the discount.
     */
    private val discountSettingsAdapterNights = SelectedDatesDiscountSummaryAdapter()
    /**
     * Despite the name, this is set by slider moves, title edits and the add flow, and it is one
     * of the conditions for enabling the button.
     */
    private var isRangeSliderChanged = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddEditUnitDiscountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * View setup runs before the flow-specific requests, and the observers are attached
     * afterwards. LiveData still delivers a value set in the meantime once the observer becomes
     * active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        when (args.starterModel.flowType) {
            AddEditFlowType.ADD -> {
                // In the add flow nothing has been saved yet, so the button may enable without the
                // user moving the slider.
                isRangeSliderChanged = true
                // The form only fills after days are chosen in this sheet; dismissing it without a
                // choice leaves the screen.
                openBottomSheetToSelectDays()
            }

            AddEditFlowType.EDIT -> {
                // In the edit flow the button stays disabled until the user changes the title or
                // the percentage.
                isRangeSliderChanged = false
                // A null discountId sends no request, so the screen stays without details.
                args.starterModel.discountId?.let { viewModel.getDiscountDetails(it.toInt()) }
            }
        }
        setupObservers()
    }

    /**
     * Fallback text for the start-date description: the date two days from now, formatted as day
     * and month name in the Arabic locale.
     */
    private fun calculateDiscountStartDays(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, 2)

        val arabicLocale = Locale("ar")
        val dateFormat = SimpleDateFormat("d MMMM", arabicLocale)
        return dateFormat.format(calendar.time)
    }

    /**
     * Builds the request from the current title text, the slider value truncated to an integer and
     * the view model's selected days. Add sends it as a new discount; edit sends it to the update
     * call with the discount id.
     */
    private fun callAddEditPricing() {
        when (args.starterModel.flowType) {
            AddEditFlowType.ADD -> {
                args.let {
                    viewModel.addDiscount(
                        AddDiscountRequestBodyUiModel(
                            title = binding.editTextDiscountTitle.text.toString(),
                            unitId = args.starterModel.unitId,
                            percent = binding.rangeBarDiscountPercentage.value.toInt(),
                            dates = viewModel.selectedDays
                        )
                    )
                }
            }

            AddEditFlowType.EDIT -> {
                args.starterModel.apply {
                    // Without a discount id, edit submits nothing.
                    discountId?.let { id ->
                        viewModel.updateDiscount(
                            id = id.toInt(),
                            AddDiscountRequestBodyUiModel(
                                title = binding.editTextDiscountTitle.text.toString(),
                                unitId = unitId,
                                percent = binding.rangeBarDiscountPercentage.value.toInt(),
                                dates = viewModel.selectedDays
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Compares by formatted date strings in yyyy-MM-dd with the device's current calendar. For
     * example, today alone, or today and tomorrow, gives true; a list that includes the day after
     * tomorrow gives false.
     */
    private fun containsOnlyTodayAndTomorrow(dates: List<String>): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Strict parsing is set, but only format is called here, so the comparison rests on exact
        // string equality.
        sdf.isLenient = false

        val today = Calendar.getInstance()
        val todayStr = sdf.format(today.time)

        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DAY_OF_YEAR, 1)
        val tomorrowStr = sdf.format(tomorrow.time)

        val allowedDates = setOf(todayStr, tomorrowStr)
        val inputDates = dates.toSet()

        // Duplicates collapse in the set. An empty list gives false, so the today-and-tomorrow
        // rules never apply when nothing is selected.
        return inputDates.isNotEmpty() && inputDates.all { it in allowedDates }
    }

    private fun initView() {
        // Header and button texts come from string resources attached to the flow type, so add and
        // edit differ only through those values here.
        binding.textHeaderTitle.text = getString(args.starterModel.flowType.headerTitle)
        binding.buttonAddEdit.text = getString(args.starterModel.flowType.buttonTitle)
        binding.closeIV.setOnClickListener(::onCloseClicked)
        binding.recyclerviewSelectedNightDetails.adapter = discountSettingsAdapterOneNight
        // Item animations are turned off because the lists are resubmitted on every slider change.
        binding.recyclerviewSelectedNightDetails.itemAnimator = null
        binding.recyclerviewMultiSelectedNightsDetails.adapter = discountSettingsAdapterNights
        binding.recyclerviewMultiSelectedNightsDetails.itemAnimator = null
        binding.buttonAddEdit.setOnClickListener(::onSubmitClicked)
        binding.editTextDiscountTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any title edit, including the text set programmatically by setDiscountName, counts
            // as a change and re-evaluates the button.
            override fun afterTextChanged(s: Editable?) {
                isRangeSliderChanged = true
                setButtonEnabled()
            }
        })
    }

    private fun onCloseClicked(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Only an empty, non-null hint submits directly. A null model or a null hint also goes through
     * the confirmation sheet, with an empty hint text.
     */
    private fun onSubmitClicked(view: View) {
        if (validatePricingUiModel?.hint?.isEmpty() == true) {
            callAddEditPricing()
        } else {
            // For today-and-tomorrow selections the main hint replaces the regular hint in the
            // confirmation sheet.
            val hint = if (isTodayAndTomorrow) {
                validatePricingUiModel?.mainHint ?: ""
            } else {
                validatePricingUiModel?.hint ?: ""
            }
            val successMessage = validatePricingUiModel?.priceDropSuccessMessage ?: ""
            UpdateBulkPriceForUnitConfirmationBottomSheet.newInstance(
                PriceDropSuccessMessageModel(
                    hint = hint,
                    successMessage = successMessage,
                ),
                ::onPriceDropConfirmed
            ).show(requireActivity().supportFragmentManager, "UpdateBulkPriceForUnitConfirmationBottomSheet")
        }
    }

    /**
     * Submits only when the confirmation sheet reports true; a false result leaves the form
     * unchanged.
     */
    private fun onPriceDropConfirmed(result: Boolean) {
        if (result) {
            callAddEditPricing()
        }
    }

    /**
     * A forced dismissal of the initial day picker in the add flow leaves the whole screen, since
     * there is nothing to edit yet.
     */
    private fun onSelectDaysBottomSheetDismissed() {
        findNavController().navigateUp()
    }

    private fun onSelectDaysSheetNavigateUp() {
        findNavController().navigateUp()
    }

    /**
     * Opened once in the add flow, with no preselected dates; the sheet's selection callback
     * starts loading the settings.
     */
    private fun openBottomSheetToSelectDays() {
        SelectDaysDiscountBottomSheet.newInstance(
            unitId = args.starterModel.unitId,
            currentDate = args.starterModel.startDate,
            onSelectListener = ::onDaysSelected,
            onDismissForcedBack = ::onSelectDaysBottomSheetDismissed
        ).show(childFragmentManager, "SelectDaysDiscountBottomSheet")
    }

    /**
     * A mutable copy is passed, so the view model gets its own list rather than the sheet's.
     */
    private fun onDaysSelected(selectedDays: List<String>) {
        viewModel.getDiscountSettings(args.starterModel.unitId, selectedDays.toMutableList())
    }

    /**
     * Used when days are reselected from the nights button. Unlike the first selection, it also
     * re-evaluates the button right away, before the new settings arrive.
     */
    private fun onSelectedDaysChanged(selectedDays: List<String>) {
        viewModel.getDiscountSettings(args.starterModel.unitId, selectedDays.toMutableList())
        setButtonEnabled()
    }

    /**
     * Returns early when getContentIfNotHandled yields null; otherwise it handles loading, success
     * or error of a settings request.
     */
    private fun onDiscountSettingsStateChanged(state: SingleEvent<DiscountSettingsState>) {
        when (val content = state.getContentIfNotHandled() ?: return) {
            is DiscountSettingsState.LoadingState -> {
                binding.loader.showGarvelorLoader(content.isLoading)
                // The form stays hidden while loading, so a half-filled form is not shown.
                binding.nestedScrollview.isVisible = false
            }

            is DiscountSettingsState.SuccessState -> {
                with(binding) {
                    nestedScrollview.visibility = View.VISIBLE
                    textViewMaximumRange.setOnClickListener(::onDiscountInfoClicked)
                    imageDiscountInfo.setOnClickListener(::onDiscountDetailsInfoClicked)
                    // The settings response carries no saved title, so unlike the details path
                    // this leaves the title field as it is.
                    setupRangeSlider(content.response, content.response.percent)
                    setupDiscountDetails(content.response)
                    setupSpinnerSelectedDates(content.response)
                }
            }

            is DiscountSettingsState.ErrorState -> {
                // A failed settings load leaves the screen after showing the message, because the
                // form cannot be built without settings.
                context?.showErrorMessage(getString(R.string.generic_error_message))
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Handles the edit flow's saved discount the same way as settings, but it also fills the title
     * and does not leave the screen on error.
     */
    private fun onDiscountDetailsStateChanged(state: SingleEvent<DiscountDetailsState>) {
        when (val content = state.getContentIfNotHandled() ?: return) {
            is DiscountDetailsState.LoadingState -> {
                binding.loader.showGarvelorLoader(content.isLoading)
            }

            is DiscountDetailsState.SuccessState -> {
                with(binding) {
                    nestedScrollview.visibility = View.VISIBLE
                    textViewMaximumRange.setOnClickListener(::onMaxRangeInfoClicked)
                    imageDiscountInfo.setOnClickListener(::onDiscountPercentageInfoClicked)
                    // Setting the title fires the text watcher, which sets the change flag; the
                    // flag is cleared again a few lines below.
                    setDiscountName(content.response.title)
                    setupRangeSlider(content.response, content.response.percent)
                    setupDiscountDetails(content.response)
                    setupSpinnerSelectedDates(content.response)
                    // Disabled after loading, with the change flag cleared. Later text, slider or
                    // validation results re-evaluate it through setButtonEnabled.
                    isRangeSliderChanged = false
                    buttonAddEdit.isEnabled = false
                }
            }

            is DiscountDetailsState.ErrorState -> {
                context?.showErrorMessage(getString(R.string.generic_error_message))
            }
        }
    }

    private fun onDiscountPercentageInfoClicked(view: View) {
        // All four info handlers show the same formatted message in the balloon.
        val message = getString(R.string.pricing_discount_percentage_info_message_1, "50")
        showBalloon(message)
    }

    private fun onMaxRangeInfoClicked(view: View) {
        val message = getString(R.string.pricing_discount_percentage_info_message_1, "50")
        showBalloon(message)
    }

    private fun onDiscountInfoClicked(view: View) {
        val message = getString(R.string.pricing_discount_percentage_info_message_1, "50")
        showBalloon(message)
    }

    private fun onDiscountDetailsInfoClicked(view: View) {
        val message = getString(R.string.pricing_discount_percentage_info_message_1, "50")
        showBalloon(message)
    }

    /**
     * Opens the full per-night list. The first argument is the range text from the first summary
     * row, which the multi-night setup submits just before this button gets its listener.
     */
    private fun onShowDiscountDetailsClicked(
        discountsList: ArrayList<DiscountSummaryUiModel>,
        view: View
    ) {
        ShowDiscountDetailsBottomSheet.newInstance(
            discountSettingsAdapterOneNight.currentList[0].lastText,
            discountsList
        ).show(childFragmentManager, "ShowDiscountDetailsBottomSheet")
    }

    /**
     * On success, navigation happens first and then the result is posted, carrying a reload flag
     * and the success message from the last validation, which may be null.
     */
    private fun onAddOrUpdateStateChanged(state: SingleEvent<AddOrUpdateDiscountState>) {
        when (val content = state.getContentIfNotHandled() ?: return) {
            is AddOrUpdateDiscountState.LoadingState -> {
                binding.loader.showGarvelorLoader(content.isLoading)
            }

            is AddOrUpdateDiscountState.SuccessState -> {
                findNavController().navigateUp()
                setFragmentResult(
                    "add_edit_discount_result", bundleOf(
                        "should_reload_all_discount_screen" to true,
                        "SUCCESS_MESSAGE" to validatePricingUiModel?.priceDropSuccessMessage
                    )
                )
            }

            is AddOrUpdateDiscountState.BackEndError -> {
                // Server-provided messages are shown as they are; other failures fall back to the
                // generic message.
                context?.showErrorMessage(content.msg)
            }

            is AddOrUpdateDiscountState.ErrorState -> {
                context?.showErrorMessage(getString(R.string.generic_error_message))
            }
        }
    }

    /**
     * Reopens the day picker with the dates already in the loaded model, so the user edits the
     * current selection instead of starting again.
     */
    private fun onNightsSpinnerClicked(
        model: DiscountSettingsUiModel,
        view: View
    ) {
        SelectDaysDiscountBottomSheet.newInstance(
            unitId = args.starterModel.unitId,
            currentDate = args.starterModel.startDate,
            selectedDates = model.discountsDatesList.map { it.date },
            onDismissForcedBack = ::onSelectDaysSheetNavigateUp,
            onSelectListener = ::onSelectedDaysChanged
        ).show(childFragmentManager, "SelectDaysDiscountBottomSheet")
    }

    /**
     * Handles validation states. It is not wrapped in an event, so every emission the observer
     * receives is handled.
     */
    private fun onValidatePriceDropStateChanged(state: ValidatePriceDropState) {
        when (state) {
            is ValidatePriceDropState.LoadingState -> {
                binding.loader.showGarvelorLoader(true)
            }

            is ValidatePriceDropState.SuccessState -> {
                binding.loader.showGarvelorLoader(false)
                // Stored before the button is re-evaluated, because updateDiscountDateUI and
                // onSubmitClicked read this model.
                validatePricingUiModel = state.response
                // When the hint is null, the description falls back to the date two days ahead.
                binding.discountStartedDateDescription.text =
                    validatePricingUiModel?.hint ?: calculateDiscountStartDays()
                // This may overwrite the description set above when the selection is today and
                // tomorrow, or hide it when a hint exists.
                setButtonEnabled()
            }

            is ValidatePriceDropState.ErrorState -> {
                binding.loader.showGarvelorLoader(false)
                context?.showErrorMessage(getString(R.string.generic_error_message))
            }
        }
    }

    /**
     * The button enables only when all four hold: a change was made, the view model reports
     * selected days, the date rule passes and the title is not empty.
     */
    private fun setButtonEnabled() {
        // Called first because it also updates the date description and error views as a side
        // effect.
        val dateState =  updateDiscountDateUI()
        binding.buttonAddEdit.isEnabled =
            isRangeSliderChanged && viewModel.isAnyDaySelected && dateState && (binding.editTextDiscountTitle.text.toString().isNotEmpty())
    }

    private fun setDiscountName(title: String) {
        binding.editTextDiscountTitle.setText(title)
    }

    private fun setupDiscountDetails(response: DiscountSettingsUiModel) {
        // Exactly one date uses the one-night layout; any other count, including zero, uses the
        // multi-night layout.
        if (response.discountsDatesList.size == 1)
            setupDiscountDetailsOneNight(
                response.discountSettings.minPercentage,
                response.discountsDatesList[0].priceBefore
            )
        else {
            setupDiscountDetailsNights(
                response.discountSettings.minPercentage,
                response.discountsDatesList
            )
        }
    }

    /**
     * The range row shows the lowest and highest price before the discount. For example, prices
     * "100" and "150" give "100.0 - " followed by the formatted 150.0, because the values are
     * parsed as doubles; equal prices show one value.
     */
    private fun setupDiscountDetailsNights(percent: Int, daysList: List<DiscountsRecommendationsDatesUiModel>) {
        with(binding) {
            recyclerviewSelectedNightDetails.isVisible = true
            textMultiNightTitle.isVisible = true
            textAfterPriceOneNightTitle.isVisible = false
            textAfterPriceOneNightValue.isVisible = false
            recyclerviewMultiSelectedNightsDetails.isVisible = true
            val titleRange = getString(R.string.pricing_update_price_details_night_price_range)
            // A single date uses its price string as given, without the double conversion.
            val valueRange =
                if (daysList.size == 1) getString(R.string.pricing_update_price_details_night_price_after_total_price_transformation, daysList[0].priceBefore)
                else {
                    val rangeList = daysList.map { it.priceBefore.toDouble() }
                    // The list is not empty in this branch, because a one-element list is handled
                    // above; an empty daysList shows its first element instead.
                    val minPrice = rangeList.minOrNull()
                    val maxPrice = rangeList.maxOrNull()
                    if (minPrice == maxPrice) {
                        getString(R.string.pricing_update_price_details_night_price_after_total_price_transformation, minPrice.toString())
                    } else {
                        "$minPrice" + " - " + getString(R.string.pricing_update_price_details_night_price_after_total_price_transformation, maxPrice.toString())
                    }
                }

            discountSettingsAdapterOneNight.submitList(
                listOf(
                    DiscountSummaryUiModel(
                        title = titleRange,
                        midText = null,
                        lastText = valueRange
                    )
                )
            )

            // Built fresh on each call, so the details button's click listener always captures the
            // list from the latest slider value.
            val discountsList = arrayListOf<DiscountSummaryUiModel>()

            for (discountDay in daysList) {
                val date = DateUtils.formatSingleDate(discountDay.date)
                val priceBefore =
                    getString(R.string.pricing_update_price_details_night_price_after_total_price_transformation, discountDay.priceBefore)
                val discountPriceValue = discountDay.priceBefore.toDouble()
                // Price after discount, rounded half up to two decimals. For example, 150 at 20
                // percent gives 150 − 30 = 120.00, followed by the currency string.
                val priceAfter = BigDecimal(discountPriceValue - (discountPriceValue * percent) / 100).setScale(
                    2, RoundingMode.HALF_UP
                ).toString() + " " + getString(R.string.global_saudi_riyal)
                discountsList.add(
                    DiscountSummaryUiModel(
                        title = date, midText = priceBefore, lastText = priceAfter
                    )
                )
            }
            // Only the first three nights appear inline; the rest are reachable through the
            // details button, which shows only when there are more than three.
            discountSettingsAdapterNights.submitList(discountsList.take(3))
            buttonShowDiscountsDetails.isVisible = discountsList.size > 3
            buttonShowDiscountsDetails.setOnClickListener {
                onShowDiscountDetailsClicked(discountsList, it)
            }
        }
    }

    /**
     * Builds two summary rows, the price before and the discount amount, and puts the price after
     * discount in a separate text view.
     */
    private fun setupDiscountDetailsOneNight(percent: Int, priceBefore: String) {
        with(binding) {
            recyclerviewSelectedNightDetails.isVisible = true
            textAfterPriceOneNightTitle.isVisible = true
            textAfterPriceOneNightValue.isVisible = true
            recyclerviewMultiSelectedNightsDetails.isVisible = false
            textMultiNightTitle.isVisible = false
            buttonShowDiscountsDetails.isVisible = false
            val discountSummaryListItem = mutableListOf<DiscountSummaryUiModel>()
            val titleRange = getString(R.string.pricing_update_price_details_night_price_range)
            val valueRange = getString(R.string.pricing_update_price_details_night_price_after_total_price_transformation, priceBefore)
            val firstItem = DiscountSummaryUiModel(
                title = titleRange,
                midText = null,
                lastText = valueRange
            )
            val discountName = getString(
                R.string.pricing_update_price_details_night_discount_name_with_discount_percentage
            ) + "(" + percent + "%)"
            // Discount amount rounded half up to two decimals. For example, price "200" at 15
            // percent gives 30.00.
            val discountValue = BigDecimal((priceBefore.toDouble() * percent) / 100.0).setScale(
                2, RoundingMode.HALF_UP
            ).toString() + " " + getString(R.string.global_saudi_riyal)
            val secondItem = DiscountSummaryUiModel(
                title = discountName, midText = null, lastText = discountValue
            )
            discountSummaryListItem.add(firstItem)
            discountSummaryListItem.add(secondItem)
            discountSettingsAdapterOneNight.submitList(
                discountSummaryListItem
            )
            val priceAfterDouble = (priceBefore.toDouble() - (priceBefore.toDouble() * percent) / 100)
            val priceAfter =
                BigDecimal(priceAfterDouble).setScale(2, RoundingMode.HALF_UP).toString() + " " + getString(R.string.global_saudi_riyal)
            textAfterPriceOneNightValue.text = priceAfter
        }
    }

    private fun setupObservers() {
        viewModel.unitDiscountSettings.observe(viewLifecycleOwner, ::onDiscountSettingsStateChanged)
        viewModel.unitDiscountDetails.observe(viewLifecycleOwner, ::onDiscountDetailsStateChanged)
        viewModel.addOrUpdateUnitDiscount.observe(viewLifecycleOwner, ::onAddOrUpdateStateChanged)
    }

    /**
     * Called each time settings or details load. It sets the slider position and label, starts a
     * validation for the shown percent and attaches a change listener.
     */
    private fun setupRangeSlider(
        response: DiscountSettingsUiModel, percent: Int?
    ) {
        with(binding) {
            // The maximum label is built from the settings' maxPercentage with a leading percent
            // sign.
            textViewMaximumRange.text = "%" + response.discountSettings.maxPercentage
            with(rangeBarDiscountPercentage) {
                val minPercentage = response.discountSettings.minPercentage
                val maxPercentage = response.discountSettings.maxPercentage
                if (percent != null) {
                    // Keeps the slider inside its bounds. With min 10 and max 40, percent 5 moves
                    // the slider to 10.5, percent 50 moves it to 40, and 25 stays at 25. The label
                    // still shows the original percent.
                    value = when {
                        percent.toFloat() <= minPercentage.toFloat() -> minPercentage.toFloat() + 0.5f
                        percent.toFloat() >= maxPercentage.toFloat() -> maxPercentage.toFloat()
                        else -> {
                            percent.toFloat()
                        }
                    }

                    textViewDiscountPercentage.text = percent.toString()
                } else {
                    // Without a saved percent, the slider starts half a step above the minimum,
                    // and the label shows the minimum.
                    value = response.discountSettings.minPercentage.toFloat() + 0.5f
                    textViewDiscountPercentage.text =
                        response.discountSettings.minPercentage.toString()
                }
                // Validation is sent with the label's integer text, so it uses the original or
                // minimum percent rather than the clamped slider value.
                validatePriceDropObserver(percent = textViewDiscountPercentage.text.toString().toInt())
                // Equal bounds disable the slider, and valueFrom and valueTo are then left
                // unchanged.
                if (minPercentage == maxPercentage) isEnabled = false
                else {
                    isEnabled = true
                    valueFrom = minPercentage.toFloat()
                    valueTo = maxPercentage.toFloat()
                }
                // At or below the minimum the slider is pushed to minimum plus 0.5, and that
                // assignment fires this listener again. Each move updates the label, marks the
                // form changed, re-evaluates the button and rebuilds the price summaries with the
                // truncated value.
                addOnChangeListener { _, value, _ ->
                    if (value <= response.discountSettings.minPercentage.toFloat()) {
                        this.value = response.discountSettings.minPercentage.toFloat() + 0.5f
                    }
                    // Truncation means a value of 10.5 shows as 10.
                    textViewDiscountPercentage.text = value.toInt().toString()
                    isRangeSliderChanged = true
                    setButtonEnabled()
                    // Recomputing uses the response captured when the listener was added, so the
                    // date list is the one from that load.
                    if (response.discountsDatesList.size == 1) {
                        setupDiscountDetailsOneNight(
                            percent = value.toInt(),
                            priceBefore = response.discountsDatesList[0].priceBefore
                        )
                    } else
                        setupDiscountDetailsNights(percent = value.toInt(), response.discountsDatesList)
                }
            }
        }
    }

    /**
     * The button label shows how many nights are selected. Its click listener captures this
     * response, so reopening the picker preselects those dates.
     */
    private fun setupSpinnerSelectedDates(response: DiscountSettingsUiModel) {
        binding.buttonNightsSizeTitle.text = getString(
            R.string.pricing_update_price_for_unit_selected_number_of_nights,
            response.discountsDatesList.size.toString()
        )
        binding.buttonNightsSizeTitle.setOnClickListener { view ->
            onNightsSpinnerClicked(
                view = view, model = response
            )
        }
    }

    /**
     * The balloon is always anchored to the info image, whichever view was clicked.
     */
    private fun showBalloon(description: String) {
        ShowDiscountInfoBalloonFactory.showBalloon(
            view = binding.imageDiscountInfo,
            context = requireContext(),
            lifecycle = viewLifecycleOwner,
            desc = description
        )
    }

    /**
     * Updates the date hint views and returns whether the date rule allows submitting. The
     * discount is read from the label; unparsable text counts as 0.
     */
    private fun updateDiscountDateUI(): Boolean {
        val discount = binding.textViewDiscountPercentage.text.toString().toDoubleOrNull() ?: 0.0
        // A missing model or value gives a maximum of 0, so any discount of 0 or more passes the
        // comparisons below.
        val max: Double = validatePricingUiModel?.maxAllowedCoupon?.toDouble() ?: 0.0
        var state = true

        // For today-and-tomorrow selections the main hint is shown, and the rule passes only when
        // the discount reaches the maximum. For example, with a maximum of 20, a discount of 15
        // fails and 20 passes.
        if (isTodayAndTomorrow) {
            binding.discountStartedDateDescription.visible()
            binding.discountStartedDateDescription.text = validatePricingUiModel?.mainHint
            if (discount >= max) {
                state = true
            } else {
                state = false
            }
        } else {

            // Otherwise the rule always passes. A non-empty hint is shown as an error in place of
            // the description and is hidden again once the discount reaches the maximum.
            if (validatePricingUiModel?.hint?.isNotEmpty() == true) {
                binding.discountStartedDateDescription.gone()
                binding.discountStartedDateError.visible()
                binding.discountStartedDateError.text = validatePricingUiModel?.hint

                if (discount >= max) {
                    binding.discountStartedDateError.gone()
                }
            }

        }

        return state
    }

    /**
     * Sends the validation request for the unit, the discount change type, the given percent (0
     * when null) and the currently selected days, then observes the validation LiveData.
     */
    private fun validatePriceDropObserver(percent: Int?) {
        viewModel.validatePriceDrop(
            ValidatePricingBodyUiModel(
                args.starterModel.unitId,
                null,
                PriceChangeType.DISCOUNT.type,
                null,
                "1",
                percent ?: 0,
                viewModel.selectedDays
            )
        )
        // The observer is attached each time this method runs, with the view lifecycle as owner.
        viewModel.validatePricing.observe(viewLifecycleOwner, ::onValidatePriceDropStateChanged)
        // isTodayAndTomorrow follows the currently selected days.
        isTodayAndTomorrow = containsOnlyTodayAndTomorrow(viewModel.selectedDays)
    }
}
