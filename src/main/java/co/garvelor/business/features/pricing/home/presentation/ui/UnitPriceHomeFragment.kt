/*
 * Shows a unit's mid, Thursday, Friday and Saturday prices and lets the user edit them. When the
 * view is created, it reads the starter model from arguments. If prices are already applied, it
 * asks the shared view model for them; otherwise it fills each field with a placeholder and shows
 * the add button. Two LiveData observers react to the fetch and update states by toggling the
 * loader, the content and the messages. Each edit icon opens a bottom sheet. The sheet's callback
 * writes the new price into its field and then either sends a one-day update or re-checks whether
 * all four fields are filled.
 */
package co.garvelor.business.features.pricing.home.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import co.garvelor.business.R
import co.garvelor.business.databinding.FragmentUnitPriceHomeBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.features.pricing.home.presentation.model.GetUnitPricingState
import co.garvelor.business.features.pricing.home.presentation.model.UnitPricingTypeModel
import co.garvelor.business.features.pricing.home.presentation.model.UpdatePricingUnitBodyUiModel
import co.garvelor.business.features.pricing.home.presentation.model.UpdateUnitPricingState
import co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel
import co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Represent default ui values.
 */
const val PRICE_TEXT_DEFAULT_VALUE = "- -"


@AndroidEntryPoint
class UnitPriceHomeFragment : Hilt_UnitPriceHomeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view.
     */
    private var _binding: FragmentUnitPriceHomeBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, so every listener
     * and observer that touches it is tied to the view lifecycle.
     */
    private val binding: FragmentUnitPriceHomeBinding
        get() = _binding!!

    // Shared with the parent fragment so both screens see the same pricing state.
    val viewModel: PricingDiscountsViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Starter values from arguments: unit id, minimum price and whether prices are applied.
     * setStartingModel must set it before anything else reads it.
     */
    private lateinit var model: PricingDiscountsStarterModel
    /**
     * Hint from the most recent price sheet result. The next update success shows it, or a stock
     * message when it is empty. Each sheet result replaces it, and nothing clears it after use.
     */
    private var updatePriceMessage = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        _binding = FragmentUnitPriceHomeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the old view hierarchy can be released while the fragment lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first because every later step and callback reads model. It may start the
        // pricing request before the observers below attach; LiveData still delivers its latest
        // value once they observe.
        setStartingModel()
        setExpandableListeners()
        setEditPriceListeners()
        setupGetUnitPricing()
        setUpdatePricingObserver()
    }

    private fun setStartingModel() {
        // With no arguments this block is skipped and model stays unset, so checkIfPriceApplied
        // throws on access. With arguments but no model under the key, an IllegalArgumentException
        // is thrown.
        arguments?.let {
            model = it.getParcelable<PricingDiscountsStarterModel>("PRICING_DISCOUNTS_STARTER_MODEL")
                ?: throw IllegalArgumentException("Model is missing")
        }
        checkIfPriceApplied()
    }

    private fun checkIfPriceApplied() {
        // Applied prices arrive through the getPricing observer. Otherwise every field gets the
        // literal "- -", which matches PRICE_TEXT_DEFAULT_VALUE and the checks in
        // changeButtonEnabled.
        if (model.isPriceApplied) {
            viewModel.getUnitPricing(model.unitId)
        } else {
            setMidDayText("- -")
            setSaturdayText("- -")
            setThursdayText("- -")
            setFridayText("- -")
            // The add button is shown only on this path; the update success path hides it once
            // prices exist.
            showAddNewPricingButton()
        }
    }

    private fun setExpandableListeners() {
        binding.textMid.setOnClickListener { toggleMidSection() }
        binding.textSaturday.setOnClickListener { toggleSaturdaySection() }
        binding.textFriday.setOnClickListener { toggleFridaySection() }
        binding.textThursday.setOnClickListener { toggleThursdaySection() }
    }

    private fun setEditPriceListeners() {
        binding.imageMidEditPrice.setOnClickListener { showMidPriceSheet() }
        binding.imageSaturdayEditPrice.setOnClickListener { showSaturdayPriceSheet() }
        binding.imageFridayEditPrice.setOnClickListener { showFridayPriceSheet() }
        binding.imageThursdayEditPrice.setOnClickListener { showThursdayPriceSheet() }
    }

    private fun setMidDayText(midPrice: String) {
        binding.textMidPriceValue.setText(midPrice)
    }

    private fun setSaturdayText(saturdayPrice: String) {
        binding.textSaturdayPriceValue.setText(saturdayPrice)
    }

    private fun setThursdayText(thursdayPrice: String) {
        binding.textThursdayPriceValue.setText(thursdayPrice)
    }

    private fun setFridayText(fridayPrice: String) {
        binding.textFridayPriceValue.setText(fridayPrice)
    }

    private fun setupGetUnitPricing() {
        // Acts only when getContentIfNotHandled yields a state; a null result is ignored.
        viewModel.getPricing.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is GetUnitPricingState.ErrorState -> {
                        // The content is made visible again so the screen is not left blank behind
                        // the error message after a failed load.
                        binding.nestedScrollView.visibility = View.VISIBLE
                        context?.showErrorMessage(getString(R.string.some_error))
                    }

                    is GetUnitPricingState.LoadingState -> {
                        // The content is hidden only when loading starts. It is shown again on
                        // success or on error.
                        if (state.loading)
                            binding.nestedScrollView.visibility = View.GONE

                        // The same flag drives the loader both ways, so a false flag hides the
                        // loader without touching the content.
                        binding.loader.showGarvelorLoader(state.loading)
                    }

                    is GetUnitPricingState.SuccessState -> {
                        binding.nestedScrollView.visibility = View.VISIBLE
                        // Each returned item fills the field that matches its type, and other
                        // types are ignored. If a type is missing from the response, its field
                        // keeps its previous text.
                        state.response.forEach {
                            when (it.type) {
                                UnitPricingTypeModel.MID -> setMidDayText(it.price)
                                UnitPricingTypeModel.THURSDAY -> setThursdayText(it.price)
                                UnitPricingTypeModel.FRIDAY -> setFridayText(it.price)
                                UnitPricingTypeModel.SATURDAY -> setSaturdayText(it.price)
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setUpdatePricingObserver() {
        viewModel.updatePricing.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is UpdateUnitPricingState.ErrorState -> {
                        context?.showErrorMessage(getString(R.string.some_error))
                    }

                    is UpdateUnitPricingState.LoadingState -> {
                        // Only the loader changes here; unlike the initial load, the content stays
                        // visible during an update.
                        binding.loader.showGarvelorLoader(state.isLoading)
                    }

                    is UpdateUnitPricingState.SuccessState -> {
                        // Reads isPriceApplied before it is set to true below. The first
                        // successful save requests a full calendar refresh; later saves refresh
                        // only the prices section. Reversing the order would always choose the
                        // section refresh.
                        if (!viewModel.isPriceApplied) viewModel.isNeedToRefreshAllCalendarScreen = true
                        else viewModel.isNeedToRefreshCalendarPricesSection = true
                        // Once prices exist, edits go through updateUnitPricing, so the add button
                        // is no longer needed.
                        binding.buttonAddNewPrices.visibility = View.GONE

                        // From here on, the sheet callbacks send single-day updates instead of
                        // calling changeButtonEnabled.
                        viewModel.isPriceApplied = true

                        // Example: if the last sheet returned an empty hint, the stock
                        // add_new_price_success text is shown; a non-empty hint is shown as is.
                        if (updatePriceMessage.isEmpty())
                            activity?.showSuccessMessage(getString(R.string.add_new_price_success))
                        else
                            activity?.showSuccessMessage(updatePriceMessage)
                    }
                }
            }
        }
    }

    private fun showAddNewPricingButton() {
        binding.buttonAddNewPrices.visibility = View.VISIBLE
        // Setting the listener again replaces any earlier one, so repeated calls do not stack
        // clicks.
        binding.buttonAddNewPrices.setOnClickListener { addNewPricing() }
    }

    private fun addNewPricing() {
        // Sends all four prices in one request. Each toInt() throws NumberFormatException if its
        // field still holds the placeholder; changeButtonEnabled enables the button only once no
        // field shows it.
        viewModel.setUnitPricing(
            UpdatePricingUnitBodyUiModel(
                unitId = model.unitId,
                midDaysPrice = binding.textMidPriceValue.text.toString().toInt(),
                saturdayPrice = binding.textSaturdayPriceValue.text.toString().toInt(),
                thursdayPrice = binding.textThursdayPriceValue.text.toString().toInt(),
                fridayPrice = binding.textFridayPriceValue.text.toString().toInt(),
            )
        )
    }

    private fun changeButtonEnabled() {
        // Example: with mid and Friday set but Saturday and Thursday still "- -", the result is
        // false; after the last sheet result, it becomes true. Only the placeholder is tested, not
        // whether the text is numeric.
        val isEnable = binding.textMidPriceValue.text.toString() != "- -" &&
                binding.textSaturdayPriceValue.text.toString() != "- -" &&
                binding.textThursdayPriceValue.text.toString() != "- -" &&
                binding.textFridayPriceValue.text.toString() != "- -"
        binding.buttonAddNewPrices.isEnabled = isEnable
    }

    private fun toggleMidSection() {
        // A visible section collapses and its arrow turns to 180 degrees; a hidden one expands and
        // the arrow returns to 0. The other three toggles apply the same rule to their own section
        // and arrow.
        if (binding.midPriceSection.visibility == View.VISIBLE) {
            binding.midPriceSection.visibility = View.GONE
            binding.imageMid.rotation = 180f
        } else {
            binding.midPriceSection.visibility = View.VISIBLE
            binding.imageMid.rotation = 0f
        }
    }

    private fun toggleSaturdaySection() {
        // Same collapse-and-arrow rule as the mid section.
        if (binding.saturdayPriceSection.visibility == View.VISIBLE) {
            binding.saturdayPriceSection.visibility = View.GONE
            binding.imageSaturday.rotation = 180f
        } else {
            binding.saturdayPriceSection.visibility = View.VISIBLE
            binding.imageSaturday.rotation = 0f
        }
    }

    private fun toggleFridaySection() {
        if (binding.fridayPriceSection.visibility == View.VISIBLE) {
            binding.fridayPriceSection.visibility = View.GONE
            binding.imageFriday.rotation = 180f
        } else {
            binding.fridayPriceSection.visibility = View.VISIBLE
            binding.imageFriday.rotation = 0f
        }
    }

    private fun toggleThursdaySection() {
        if (binding.thursdayPriceSection.visibility == View.VISIBLE) {
            binding.thursdayPriceSection.visibility = View.GONE
            binding.imageThursday.rotation = 180f
        } else {
            binding.thursdayPriceSection.visibility = View.VISIBLE
            binding.imageThursday.rotation = 0f
        }
    }

    private fun showMidPriceSheet() {
        // The sheet is added to the activity's fragment manager; if no activity is attached,
        // nothing is shown.
        activity?.supportFragmentManager?.let {
            // Passes the minimum price, then the current price (or null when the field holds the
            // placeholder, since toIntOrNull rejects it), then a day key and the unit id.
            UpdateBulkPriceForUnitBottomSheet.newInstance(
                model.minPrice,
                binding.textMidPriceValue.text.toString().toIntOrNull(),
                "mid",
                model.unitId
            ) { price, hint ->
                setMidDayText(price.toString())
                // Kept as the success message for the update this callback may start.
                updatePriceMessage = hint
                // With prices applied, only midDaysPrice is sent, read back from the text set just
                // above, so setting the text must come first. Before that, the value waits in the
                // field for the add button.
                if (viewModel.isPriceApplied)
                    viewModel.updateUnitPricing(
                        UpdatePricingUnitBodyUiModel(
                            unitId = model.unitId,
                            midDaysPrice = binding.textMidPriceValue.text.toString().toInt()
                        )
                    )
                else changeButtonEnabled()
            }
                .show(it, "UpdateBulkPriceForUnitBottomSheet")
        }
    }

    private fun showSaturdayPriceSheet() {
        // Same flow as the mid sheet, for Saturday; here the hint is stored before the text is
        // set, which does not change the outcome.
        activity?.supportFragmentManager?.let {
            UpdateBulkPriceForUnitBottomSheet.newInstance(
                model.minPrice,
                binding.textSaturdayPriceValue.text.toString().toIntOrNull(),
                "sat",
                model.unitId
            ) { price, hint ->
                updatePriceMessage = hint
                setSaturdayText(price.toString())
                // Sends only saturdayPrice, read from the field just updated; otherwise it
                // re-checks the add button.
                if (viewModel.isPriceApplied)
                    viewModel.updateUnitPricing(
                        UpdatePricingUnitBodyUiModel(
                            unitId = model.unitId,
                            saturdayPrice = binding.textSaturdayPriceValue.text.toString().toInt()
                        )
                    )
                else changeButtonEnabled()
            }
                .show(it, "UpdateBulkPriceForUnitBottomSheet")
        }
    }

    private fun showFridayPriceSheet() {
        // Same flow as the mid sheet, for Friday.
        activity?.supportFragmentManager?.let {
            UpdateBulkPriceForUnitBottomSheet.newInstance(
                model.minPrice,
                binding.textFridayPriceValue.text.toString().toIntOrNull(),
                "fri",
                model.unitId
            ) { price, hint ->
                updatePriceMessage = hint
                setFridayText(price.toString())
                // Sends only fridayPrice when prices are applied; otherwise it re-checks whether
                // all four fields are filled.
                if (viewModel.isPriceApplied)
                    viewModel.updateUnitPricing(
                        UpdatePricingUnitBodyUiModel(
                            unitId = model.unitId,
                            fridayPrice = binding.textFridayPriceValue.text.toString().toInt()
                        )
                    )
                else changeButtonEnabled()
            }
                .show(it, "UpdateBulkPriceForUnitBottomSheet")
        }
    }

    private fun showThursdayPriceSheet() {
        // Same flow as the mid sheet, for Thursday.
        activity?.supportFragmentManager?.let {
            UpdateBulkPriceForUnitBottomSheet.newInstance(
                model.minPrice,
                binding.textThursdayPriceValue.text.toString().toIntOrNull(),
                "thu",
                model.unitId
            ) { price, hint ->
                updatePriceMessage = hint
                setThursdayText(price.toString())
                // Sends only thursdayPrice when prices are applied; otherwise it re-checks whether
                // all four fields are filled.
                if (viewModel.isPriceApplied)
                    viewModel.updateUnitPricing(
                        UpdatePricingUnitBodyUiModel(
                            unitId = model.unitId,
                            thursdayPrice = binding.textThursdayPriceValue.text.toString().toInt()
                        )
                    )
                else changeButtonEnabled()
            }
                .show(it, "UpdateBulkPriceForUnitBottomSheet")

        }
    }

}
