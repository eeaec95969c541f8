/*
 * A bottom sheet where the user adds or updates a unit's weekly or monthly discount percentage and
 * turns it on or off. newInstance stores the starter model and a success callback in
 * companion-level state, and every setup method and listener reads that state. onViewCreated fills
 * the text, slider and switch, then copies ids, percentage and reference from the starter model
 * into one mutable request body. The slider and switch listeners keep changing that body, and the
 * button sends it to the view model as an add or an update depending on the flow type. The
 * observer turns the resulting loading, success and error states into the loader, the callback and
 * dismissal, or an error snackbar.
 */
package co.garvelor.business.features.discounts.weeklymonthly.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import co.garvelor.business.R
import co.garvelor.business.databinding.BottomSheetAddUpdateWeeklyMonthlyBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.features.discounts.add.presentation.ui.ShowDiscountInfoBalloonFactory
import co.garvelor.business.features.discounts.home.presentation.model.UnitWeeklyMonthlyDiscountStatusUiModel
import co.garvelor.business.features.discounts.weeklymonthly.presentation.model.AddUnitWeeklyMonthlyDiscountState
import co.garvelor.business.features.discounts.weeklymonthly.presentation.model.WeeklyMonthlyFlowType
import co.garvelor.business.features.discounts.weeklymonthly.presentation.model.WeeklyMonthlyRequestBodyModel
import co.garvelor.business.features.discounts.weeklymonthly.presentation.model.WeeklyMonthlyStarterModel
import co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel.WeeklyMonthlyViewModel
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode

@AndroidEntryPoint
class WeeklyMonthlyDiscountBottomSheet : Hilt_WeeklyMonthlyDiscountBottomSheet() {

    private lateinit var binding: BottomSheetAddUpdateWeeklyMonthlyBinding
    /**
     * The single body that gets sent. Its constructor values are placeholders: onViewCreated and
     * setupTextStatus overwrite ids, percentage, reference and isActive before any button click.
     */
    private var addUpdateWeeklyMonthlyBody = WeeklyMonthlyRequestBodyModel(0L, 0, true, 0)

    val viewModel: WeeklyMonthlyViewModel by viewModels()

    companion object {
        // These companion properties are shared by every instance, and the latest newInstance call
        // wins. Showing the sheet without newInstance throws UninitializedPropertyAccessException
        // on first access.
        private lateinit var starterModel: WeeklyMonthlyStarterModel
        private lateinit var onSuccessRespond: (message: String) -> Unit
        fun newInstance(
            flowType: WeeklyMonthlyStarterModel,
            onSuccessRespond: (message: String) -> Unit
        ) = WeeklyMonthlyDiscountBottomSheet().apply {
            // The companion property has to be qualified here because the parameter of the same
            // name shadows it.
            WeeklyMonthlyDiscountBottomSheet.onSuccessRespond = onSuccessRespond
            starterModel = flowType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddUpdateWeeklyMonthlyBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Back press and outside taps do not dismiss the sheet. Only the close icon or a
            // success state closes it.
            dialog?.setCancelable(false)
            closeIV.setOnClickListener { dismiss() }

            setupTextHeader()
            setupTextPrice()
            setupTextStatus()
            setupRangeSlider()
            setupButton()

            // The id is copied only when the starter model has one. For update flows, a missing id
            // makes the button click do nothing.
            starterModel.discountId?.also {
                addUpdateWeeklyMonthlyBody.discountId = it.toInt()
            }
            addUpdateWeeklyMonthlyBody.unitId = starterModel.unitId
            // Clamped to at least the minimum, matching the slider's start. With a minimum of 10,
            // a percent of null or 5 gives 10, and 15 gives 15.
            addUpdateWeeklyMonthlyBody.percentage =
                (starterModel.percent?.toInt() ?: starterModel.minimumPercentage)
                    .coerceAtLeast(starterModel.minimumPercentage)
            addUpdateWeeklyMonthlyBody.discountReference =
                starterModel.discountReference

            setupObserver()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
            // Show the sheet fully expanded on a transparent background
            dialog.setOnShowListener {
                // design_bottom_sheet is the Material container that holds this view. Its behavior
                // is forced to expanded so the sheet does not open half-collapsed.
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundResource(android.R.color.transparent)
                bottomSheet?.let {
                    val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun setupObserver() {
        // The state is wrapped in an event, and only content not yet handled is acted on. A
        // success that was already processed does not invoke the callback or dismiss again.
        viewModel.addUpdateWeeklyMonthly.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is AddUnitWeeklyMonthlyDiscountState.LoadingState -> {
                        binding.loader.showGarvelorLoader(state.isLoading)
                    }

                    is AddUnitWeeklyMonthlyDiscountState.SuccessState -> {
                        // The caller gets the flow-specific message first, then the sheet closes.
                        onSuccessRespond.invoke(getString(starterModel.flowType.snackMsg))
                        dismiss()
                    }

                    is AddUnitWeeklyMonthlyDiscountState.ErrorState -> {
                        // Skipped when the fragment is no longer attached to a context.
                        context?.let {
                            it.showErrorMessage(
                                getString(R.string.add_discount_failed_message)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupButton() {
        binding.buttonSelect.text = getString(starterModel.flowType.buttonTitle)
        binding.buttonSelect.setOnClickListener {
            when (starterModel.flowType) {
                // Add flows send the body as it is, including whatever discountId it holds.
                WeeklyMonthlyFlowType.ADD_WEEKLY, WeeklyMonthlyFlowType.ADD_MONTHLY -> {
                    viewModel.addDiscount(addUpdateWeeklyMonthlyBody)
                }

                WeeklyMonthlyFlowType.UPDATE_WEEKLY, WeeklyMonthlyFlowType.UPDATE_MONTHLY -> {
                    // Update needs an id for the call path. Without one, nothing is sent and no
                    // state is emitted.
                    addUpdateWeeklyMonthlyBody.discountId?.let {
                        viewModel.updateWeeklyMonthlyDiscount(
                            it.toInt(), addUpdateWeeklyMonthlyBody
                        )
                    }
                }
            }
        }
    }

    private fun setupTextHeader() {
        binding.titleTv.text = getString(starterModel.flowType.headerTitle)
    }

    private fun setupTextPrice() {
        with(binding) {
            textAfterPriceTitle.text = getString(starterModel.flowType.priceTitle)
            textViewMaximumRange.text = "%" + starterModel.maximumPercentage.toString()
            textViewMaximumRange.setOnClickListener {
                // The max label and the info icon show the same balloon, which is always anchored
                // to the icon (see showBalloon).
                showBalloon(getString(R.string.range_info, starterModel.maximumPercentage.toString().plus(" %")))
            }
            imageDiscountInfo.setOnClickListener {
                showBalloon(getString(R.string.range_info, starterModel.maximumPercentage.toString().plus(" %")))
            }
            textAfterPriceValue.text = when (starterModel.flowType) {
                // Shows the price after the minimum discount. For example, an average price of 500
                // with a minimum of 10 gives 500 - 50 = 450.00, rounded half-up to two decimals.
                WeeklyMonthlyFlowType.ADD_WEEKLY, WeeklyMonthlyFlowType.ADD_MONTHLY -> {
                    ("${
                        BigDecimal(starterModel.averagePrice.minus(starterModel.averagePrice * starterModel.minimumPercentage / 100))
                            .setScale(2, RoundingMode.HALF_UP)
                    } ${getString(R.string.sar)}")
                }

                // Uses the same clamped percent as the body's percentage. So the shown price and
                // the percentage sent agree before the slider is touched.
                WeeklyMonthlyFlowType.UPDATE_WEEKLY, WeeklyMonthlyFlowType.UPDATE_MONTHLY -> {
                    ("${
                        BigDecimal(starterModel.averagePrice.minus(starterModel.averagePrice * (starterModel.percent?.toInt()
                            ?: starterModel.minimumPercentage).coerceAtLeast(starterModel.minimumPercentage) / 100))
                            .setScale(2, RoundingMode.HALF_UP)
                    } ${getString(R.string.sar)}")
                }
            }
        }
    }

    private fun setupTextStatus() {
        with(binding) {
            textDiscountInfo.text =
                getString(R.string.discount_info, starterModel.minPrice.toString())
            // The switch, label and body's isActive are seeded from the starter status. The
            // listener below is attached afterwards, so this initial check does not run it.
            when (starterModel.status) {
                UnitWeeklyMonthlyDiscountStatusUiModel.ACTIVE -> {
                    addUpdateWeeklyMonthlyBody.isActive = true
                    switcherDiscountStatus.isChecked = true
                    textStatusValue.text = getString(R.string.active)
                }

                UnitWeeklyMonthlyDiscountStatusUiModel.INACTIVE -> {
                    addUpdateWeeklyMonthlyBody.isActive = false
                    switcherDiscountStatus.isChecked = false
                    textStatusValue.text = getString(R.string.in_active)
                }
            }

            // Keeps the body's isActive and the visible label in step with each toggle.
            switcherDiscountStatus.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    addUpdateWeeklyMonthlyBody.isActive = true
                    textStatusValue.text = getString(R.string.active)
                } else {
                    addUpdateWeeklyMonthlyBody.isActive = false
                    textStatusValue.text = getString(R.string.in_active)
                }
            }

            // When the flow type does not allow editing status, all three views are hidden. The
            // body still sends the status seeded from the starter model.
            switcherDiscountStatus.isVisible = starterModel.flowType.isStatusEdited
            textStatusTitle.isVisible = starterModel.flowType.isStatusEdited
            textStatusValue.isVisible = starterModel.flowType.isStatusEdited
        }
    }

    private fun setupRangeSlider() {
        with(binding.rangeBarDiscountPercentage) {
            when {
                starterModel.percent == null -> {
                    // Starts half a step above the minimum, like the reset in the change listener.
                    // Truncation in that listener turns it back into the minimum; for a minimum of
                    // 10, the slider shows 10.5 and 10 is sent.
                    value = starterModel.minimumPercentage.toFloat() + .5F
                    binding.textViewDiscountPercentage.text =
                        starterModel.minimumPercentage.toString()
                }

                // A stored percent below the minimum is treated like a missing one. The !! is
                // needed because the earlier branch ruled out null but the property can't be
                // smart-cast.
                starterModel.percent!!.toInt() < starterModel.minimumPercentage -> {
                    value = starterModel.minimumPercentage.toFloat() + .5F
                    binding.textViewDiscountPercentage.text =
                        starterModel.minimumPercentage.toString()
                }

                else -> {
                    value = starterModel.percent!!.toInt().toFloat()
                    binding.textViewDiscountPercentage.text =
                        starterModel.percent!!.toInt().toString()
                }
            }
            // The bounds come from the starter model's minimum and maximum. They are assigned
            // after the initial value.
            valueFrom = starterModel.minimumPercentage.toFloat()
            valueTo = starterModel.maximumPercentage.toFloat()
            // Runs on user drags and on programmatic setValue calls. The reset below fires it
            // again with a value above the minimum, so it does not loop.
            addOnChangeListener { _, value, _ ->
                if (value <= starterModel.minimumPercentage)
                    // Moves the thumb off the exact minimum. The rest of this call still uses the
                    // original value, whose whole part equals the minimum.
                    setValue(starterModel.minimumPercentage.toFloat() + .5F)
                // Uses the whole percentage, matching the one sent. For example, 500 at
                // 12.5 gives 440.00, and the percentage sent is 12.
                binding.textAfterPriceValue.text =
                    "${BigDecimal(starterModel.averagePrice.minus(((starterModel.averagePrice * value.toInt()) / 100)))
                        .setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.sar)}"

                binding.textViewDiscountPercentage.text = value.toInt().toString()
                // Only the whole part is sent, so any fractional slider position is dropped from
                // the request.
                addUpdateWeeklyMonthlyBody.percentage = value.toInt()
            }
        }
    }

    /**
     * Always anchored to the info icon and tied to the view lifecycle, whichever view was tapped.
     */
    private fun showBalloon(description: String) {
        ShowDiscountInfoBalloonFactory.showBalloon(
            view = binding.imageDiscountInfo,
            context = requireContext(),
            lifecycle = viewLifecycleOwner,
            desc = description
        )
    }
}
