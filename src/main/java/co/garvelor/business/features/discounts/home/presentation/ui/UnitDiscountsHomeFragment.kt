/*
 * Shows one unit's discounts: a weekly and monthly summary card above a list of the other
 * discounts, which can be narrowed to the dates passed in the starter model. The fragment shares
 * PricingDiscountsViewModel with its parent fragment. onCreate requests the discounts, and the
 * view-lifecycle observers draw each getDiscounts state and react to each changDiscountStatus
 * event. Toggling, deleting, closing a weekly or monthly bottom sheet with a message, and removing
 * the filter each end in another getUnitDiscounts call with the current multipleDatesDiscounts, so
 * new data always comes back through the same observer. Add and edit leave this screen through the
 * container's navigation directions, and onResume reloads without a filter when the shared view
 * model asks for it.
 */
package co.garvelor.business.features.discounts.home.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import co.garvelor.business.R
import co.garvelor.business.databinding.FragmentUnitDiscountsHomeBinding
import co.garvelor.business.design.components.utils.showGarvelorLoader
import co.garvelor.business.extensions.setTextColorResource
import co.garvelor.business.features.discounts.add.presentation.model.AddEditFlowType
import co.garvelor.business.features.discounts.add.presentation.model.AddEditStarterModel
import co.garvelor.business.features.discounts.delete.presentation.ui.DeleteUnitDiscountBottomSheet
import co.garvelor.business.features.discounts.home.presentation.model.ChangeUnitDiscountStatusBodyModel
import co.garvelor.business.features.discounts.home.presentation.model.GetUnitDiscountsState
import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountUiModel
import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountsHomeUiModel
import co.garvelor.business.features.discounts.home.presentation.model.UnitWeeklyMonthlyDiscountStatusUiModel
import co.garvelor.business.features.discounts.home.presentation.model.UpdateUnitDiscountsState
import co.garvelor.business.features.discounts.home.presentation.ui.adapter.BottomMarginItemDecoration
import co.garvelor.business.features.discounts.home.presentation.ui.adapter.OnUnitDiscountsActions
import co.garvelor.business.features.discounts.home.presentation.ui.adapter.UnitDiscountHomeAdapter
import co.garvelor.business.features.discounts.weeklymonthly.presentation.model.WeeklyMonthlyFlowType
import co.garvelor.business.features.discounts.weeklymonthly.presentation.model.WeeklyMonthlyStarterModel
import co.garvelor.business.features.discounts.weeklymonthly.presentation.ui.WeeklyMonthlyDiscountBottomSheet
import co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel
import co.garvelor.business.features.pricingdiscounts.ui.PricingDiscountsContainerFragmentDirections
import co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel
import co.garvelor.business.shared.presentation.util.navigation.navigateSafe
import co.garvelor.business.utils.DateUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements OnUnitDiscountsActions so the adapter's row callbacks for toggling, editing and
 * deleting land in this fragment.
 */
@AndroidEntryPoint
class UnitDiscountsHomeFragment : Hilt_UnitDiscountsHomeFragment(), OnUnitDiscountsActions {

    /**
     * Holds the binding only between onCreateView and onDestroyView and is null outside that span.
     */
    private var _binding: FragmentUnitDiscountsHomeBinding? = null
    /**
     * Throws if read while no view exists, so it is only used from view callbacks, click listeners
     * and observers bound to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    // Shared with the parent container fragment
    val viewModel by viewModels<PricingDiscountsViewModel>(ownerProducer = {
        requireParentFragment()
    })
    /**
     * Set in onCreate from the arguments, and reading it before then throws.
     */
    private lateinit var model: PricingDiscountsStarterModel
    /**
     * The active date filter, where an empty list means every discount. It starts as the model's
     * dates, and the remove-filter button and onResume can clear it without touching the model.
     */
    private var multipleDatesDiscounts = listOf<String>()

    /**
     * Created once per fragment instance, so it outlives each view. onDestroyView detaches it from
     * the RecyclerView for that reason.
     */
    private val unitDiscountAdapter = UnitDiscountHomeAdapter(this)


    /**
     * The first load is requested here rather than in onViewCreated, so it runs once per fragment
     * instance. When the view is recreated from the back stack, the observers simply receive the
     * view model's latest state again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing starter-model key fails fast with IllegalArgumentException instead of
            // leaving the screen without a unit id.
            model = it.getParcelable<PricingDiscountsStarterModel>("PRICING_DISCOUNTS_STARTER_MODEL")
                ?: throw IllegalArgumentException("Model is missing")
        }
        // Copies the dates into the mutable filter field, which later calls can replace with an
        // empty list.
        multipleDatesDiscounts = model.discountDates
        viewModel.getUnitDiscounts(unitId = model.unitId, dates = multipleDatesDiscounts)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUnitDiscountsHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observers are attached, so the filter header is already visible when the
        // first state is drawn.
        initArgs()
        initView()
        setupGetUnitDiscounts()
        setupUpdateDiscountStatus()
    }

    /**
     * Shows the filter header only when there is at least one filter date. With no dates, its
     * views keep their layout visibility.
     */
    private fun initArgs() {
        if (multipleDatesDiscounts.isNotEmpty()) {
            showFilteredSection()
        }
    }


    /**
     * Callback for the weekly and monthly bottom sheets: it reloads with the current filter, then
     * shows the message the sheet passed back.
     */
    private fun showSuccessAndRefresh(msg: String) {
        viewModel.getUnitDiscounts(unitId = model.unitId, dates = multipleDatesDiscounts)
        context?.showSuccessMessage(msg)
    }


    /**
     * Starts the add flow for this unit, using the model's currentDate as the proposed start date
     * and no discount id.
     */
    private fun navigateToAddDiscount() {
        val starterModel = AddEditStarterModel(
            unitId = model.unitId,
            startDate = model.currentDate,
            flowType = AddEditFlowType.ADD
        )
        val action =
            PricingDiscountsContainerFragmentDirections.actionPricingDiscountsContainerFragmentToAddEditUnitDiscountFragment(
                starterModel
            )
        navigateSafe(action)
    }


    /**
     * Connects the adapter and its item decoration to the list and sends the add button to the add
     * flow.
     */
    private fun initView() {
        with(binding) {
            recyclerDiscounts.apply {
                with(unitDiscountAdapter) {
                    setAdapter(this)
                }
                addItemDecoration(
                    BottomMarginItemDecoration(
                        80f,
                        4f
                    )
                )
                setAdapter(unitDiscountAdapter)
            }
            buttonAddDiscount.setOnClickListener { navigateToAddDiscount() }
        }
    }

    /**
     * Draws each GetUnitDiscountsState. LoadingState only toggles the loader, and ErrorState only
     * shows the generic message, leaving the last drawn content in place.
     */
    private fun setupGetUnitDiscounts() {
        viewModel.getDiscounts.observe(viewLifecycleOwner) { state ->
            when (state) {
                is GetUnitDiscountsState.LoadingState -> {
                    binding.loader.showGarvelorLoader(state.loading)
                }

                is GetUnitDiscountsState.SuccessState -> {
                    // Chooses the empty weekly and monthly card only when neither has a percent.
                    // For example, if weekly has no percent but monthly has 10, the details branch
                    // runs and offers the weekly add button instead.
                    if (state.response.weekly?.percent == null && state.response.monthly?.percent == null) {
                        // A missing weekly or monthly entry gives an average price of 0.0, which
                        // is passed on to the add bottom sheet.
                        showWeeklyMonthlyDefaultView(
                            averageWeeklyPrice = state.response.weekly?.averagePrice
                                ?: 0.0, averageMonthlyPrice = state.response.monthly?.averagePrice
                                ?: 0.0
                        )
                    } else {
                        showWeeklyMonthlyDetails(state.response)
                    }
                    // The list part is redrawn on every success, whichever weekly or monthly
                    // branch ran.
                    showDiscountsList(state.response)
                }

                is GetUnitDiscountsState.SuccessWithRefreshItemState -> {
                    // Besides replacing the list, notifyItemChanged forces a rebind of that one
                    // position. A row whose on-screen state the user changed without the data
                    // changing then shows the data again.
                    unitDiscountAdapter.submitList(state.response.discounts.toMutableList())
                    unitDiscountAdapter.notifyItemChanged(state.itemPosition)
                }

                is GetUnitDiscountsState.ErrorState -> {
                    context?.showErrorMessage(getString(R.string.error_m))
                }
            }
        }
    }

    /**
     * Events are read through getContentIfNotHandled, so an event already handled yields null and
     * the ?.let skips it.
     */
    private fun setupUpdateDiscountStatus() {
        viewModel.changDiscountStatus.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is UpdateUnitDiscountsState.LoadingState -> {
                        binding.loader.showGarvelorLoader(it.isLoading)
                    }

                    is UpdateUnitDiscountsState.SuccessState -> {
                        // Marks the shared view model so the calendar prices section knows
                        // discount data changed, then reloads the list with the current filter.
                        viewModel.isNeedToRefreshCalendarPricesSection = true
                        viewModel.getUnitDiscounts(
                            unitId = model.unitId,
                            dates = multipleDatesDiscounts
                        )
                    }

                    is UpdateUnitDiscountsState.ErrorState -> {
                        // Reloads even on failure so the list redraws from the data returned by
                        // the reload instead of the status the user toggled.
                        viewModel.getUnitDiscounts(
                            unitId = model.unitId,
                            dates = multipleDatesDiscounts
                        )
                        context?.showErrorMessage(getString(R.string.error_m))
                    }

                    is UpdateUnitDiscountsState.BackEndError -> {
                        // Passes the failing row's position along with the reload, and shows the
                        // message returned with the BackEndError instead of the generic error
                        // string.
                        viewModel.getUnitDiscounts(
                            unitId = model.unitId,
                            dates = multipleDatesDiscounts,
                            positionToBeRefresh = it.position
                        )
                        context?.showErrorMessage(it.msg)
                    }
                }
            }
        }
    }


    /**
     * Switches between the empty state and the list. An empty response hides the list and the
     * floating add button and shows the empty layout with its own add button.
     */
    private fun showDiscountsList(response: UnitDiscountsHomeUiModel) {
        if (response.discounts.isEmpty()) {
            with(binding) {
                addNewDiscountEmpty.visibility = View.VISIBLE
                emptyStateLayout.visibility = View.VISIBLE
                recyclerDiscounts.visibility = View.GONE
                buttonAddDiscount.visibility = View.GONE
                addNewDiscountEmpty.setOnClickListener { navigateToAddDiscount() }
            }
        } else {
            with(binding) {
                addNewDiscountEmpty.visibility = View.GONE
                emptyStateLayout.visibility = View.GONE
                recyclerDiscounts.visibility = View.VISIBLE
                buttonAddDiscount.visibility = View.VISIBLE
                // Only the non-empty branch submits to the adapter. After an empty response the
                // adapter keeps its previous items, but the list is hidden.
                unitDiscountAdapter.submitList(response.discounts.toMutableList())
            }
        }
    }

    /**
     * Builds the header text from the filter dates. One date is formatted alone. Several dates are
     * sorted as strings, then shown as a first-to-last range if DateUtils finds them consecutive,
     * or otherwise as a count: two non-consecutive dates give the multiple_dates_selected string
     * with "2".
     */
    private fun showFilteredSection() {
        val filterText = if (multipleDatesDiscounts.size == 1) {
            DateUtils.formatSingleDate(multipleDatesDiscounts.first())
        } else {
            val sortedDates = multipleDatesDiscounts.sortedBy { it }
            if (DateUtils.areConsecutiveDates(sortedDates)) {
                DateUtils.formatDatesToRangeAndYear(
                    sortedDates.first(),
                    sortedDates.last()
                )
            } else {
                getString(R.string.multiple_dates_selected, multipleDatesDiscounts.size.toString())
            }
        }
        binding.textFilteredDiscounts.text = filterText
        binding.textFilteredTitle.visibility = View.VISIBLE
        binding.removeFilter.visibility = View.VISIBLE
        binding.textFilteredDiscounts.visibility = View.VISIBLE
        // Removing the filter hides the header, empties the date list and reloads every discount
        // for the unit. The cleared list is what later refreshes reuse.
        binding.removeFilter.setOnClickListener {
            with(binding) {
                textFilteredTitle.visibility = View.GONE
                textFilteredDiscounts.visibility = View.GONE
                removeFilter.visibility = View.GONE
            }
            multipleDatesDiscounts = emptyList()
            viewModel.getUnitDiscounts(unitId = model.unitId, dates = multipleDatesDiscounts)
        }

    }

    /**
     * Shows the card for a unit with neither weekly nor monthly discount. Each button opens the
     * bottom sheet in an add flow with ACTIVE status and no discount id, using reference 0 for
     * weekly and 1 for monthly.
     */
    private fun showWeeklyMonthlyDefaultView(
        averageWeeklyPrice: Double,
        averageMonthlyPrice: Double
    ) {
        binding.weeklyMonthlyDefaultLayout.visibility = View.VISIBLE
        binding.weeklyMonthlyExistLayout.visibility = View.GONE
        binding.groupWeeklyExist.visibility = View.GONE
        binding.groupMonthlyExist.visibility = View.GONE
        binding.buttonAddWeekly.setOnClickListener {
            val model = WeeklyMonthlyStarterModel(
                unitId = this.model.unitId,
                flowType = WeeklyMonthlyFlowType.ADD_WEEKLY,
                averagePrice = averageWeeklyPrice,
                status = UnitWeeklyMonthlyDiscountStatusUiModel.ACTIVE,
                discountReference = 0,
                minPrice = this.model.minPrice
            )
            // The sheet is shown on the activity's fragment manager under a fixed tag, and its
            // message callback routes to showSuccessAndRefresh.
            WeeklyMonthlyDiscountBottomSheet.newInstance(model) { message ->
                showSuccessAndRefresh(message)
            }.show(
                requireActivity().supportFragmentManager,
                "WeeklyMonthlyDiscountBottomSheet"
            )
        }

        binding.buttonAddMonthly.setOnClickListener {
            val model = WeeklyMonthlyStarterModel(
                unitId = this.model.unitId,
                flowType = WeeklyMonthlyFlowType.ADD_MONTHLY,
                averagePrice = averageMonthlyPrice,
                status = UnitWeeklyMonthlyDiscountStatusUiModel.ACTIVE,
                discountReference = 1,
                minPrice = this.model.minPrice
            )
            WeeklyMonthlyDiscountBottomSheet.newInstance(model) { message ->
                showSuccessAndRefresh(message)
            }.show(
                requireActivity().supportFragmentManager,
                "WeeklyMonthlyDiscountBottomSheet"
            )
        }
    }

    /**
     * Fills the weekly and monthly halves separately. For each one that has a percent, it shows
     * that half, its percent, its status look and an edit action, and offers an add button for
     * whichever half is still missing.
     */
    private fun showWeeklyMonthlyDetails(response: UnitDiscountsHomeUiModel) {
        binding.weeklyMonthlyDefaultLayout.visibility = View.GONE

        if (response.weekly?.percent != null) {
            binding.weeklyMonthlyExistLayout.visibility = View.VISIBLE
            binding.groupWeeklyExist.visibility = View.VISIBLE
            // toInt drops the fraction, so a fractional percent such as 12.7 is shown as "12 %".
            binding.textWeeklyPercent.text = "${response.weekly?.percent?.toInt()} %"
            // With weekly set and monthly missing, the weekly half shows an add-monthly button
            // using the monthly average price, or 0.0 if there is no monthly entry.
            if (response.monthly?.percent == null) {
                binding.buttonAddMonthlyExistWeekly.visibility = View.VISIBLE
                binding.buttonAddMonthlyExistWeekly.setOnClickListener {
                    val model = WeeklyMonthlyStarterModel(
                        unitId = this.model.unitId,
                        flowType = WeeklyMonthlyFlowType.ADD_MONTHLY,
                        averagePrice = response.monthly?.averagePrice ?: 0.0,
                        status = UnitWeeklyMonthlyDiscountStatusUiModel.ACTIVE,
                        discountReference = 1,
                        minPrice = this.model.minPrice
                    )
                    WeeklyMonthlyDiscountBottomSheet.newInstance(model) { message ->
                        showSuccessAndRefresh(message)
                    }.show(
                        requireActivity().supportFragmentManager,
                        "WeeklyMonthlyDiscountBottomSheet"
                    )
                }
            }
            // Tapping the percent opens the bottom sheet in the update flow, carrying the existing
            // id, percent and current status so the sheet can edit them.
            binding.textWeeklyPercent.setOnClickListener {
                val model = WeeklyMonthlyStarterModel(
                    unitId = this.model.unitId,
                    flowType = WeeklyMonthlyFlowType.UPDATE_WEEKLY,
                    averagePrice = response.weekly?.averagePrice ?: 0.0,
                    status = response.weekly!!.status,
                    discountReference = 0,
                    minPrice = this.model.minPrice,
                    discountId = response.weekly?.id,
                    percent = response.weekly?.percent
                )
                WeeklyMonthlyDiscountBottomSheet.newInstance(model) { message ->
                    showSuccessAndRefresh(message)
                }.show(
                    requireActivity().supportFragmentManager,
                    "WeeklyMonthlyDiscountBottomSheet"
                )
            }
            // The status value supplies the background, icon, title string and text colour for the
            // weekly status chip.
            binding.weeklyStatusLayout.setBackgroundResource(response.weekly!!.status.backgroundStatus)
            binding.imageWeeklyStatus.setImageResource(response.weekly!!.status.imageStatus)
            binding.textWeeklyStatus.text = getString(response.weekly!!.status.title)
            binding.textWeeklyStatus.setTextColorResource(
                requireContext(),
                response.weekly!!.status.textColor
            )

        }

        if (response.monthly?.percent != null) {
            binding.weeklyMonthlyExistLayout.visibility = View.VISIBLE
            binding.groupMonthlyExist.visibility = View.VISIBLE
            // Same truncation as the weekly percent.
            binding.textMonthlyPercent.text = "${response.monthly?.percent?.toInt()} %"

            // Mirror of the weekly case: with monthly set and weekly missing, an add-weekly button
            // appears in the monthly half with reference 0.
            if (response.weekly?.percent == null) {
                binding.buttonAddWeeklyExistMonthly.visibility = View.VISIBLE
                binding.buttonAddWeeklyExistMonthly.setOnClickListener {
                    val model = WeeklyMonthlyStarterModel(
                        unitId = this.model.unitId,
                        flowType = WeeklyMonthlyFlowType.ADD_WEEKLY,
                        averagePrice = response.weekly?.averagePrice ?: 0.0,
                        status = UnitWeeklyMonthlyDiscountStatusUiModel.ACTIVE,
                        discountReference = 0,
                        minPrice = this.model.minPrice
                    )
                    WeeklyMonthlyDiscountBottomSheet.newInstance(model) { message ->
                        showSuccessAndRefresh(message)
                    }.show(
                        requireActivity().supportFragmentManager,
                        "WeeklyMonthlyDiscountBottomSheet"
                    )
                }
            }
            // Opens the update flow for the existing monthly discount with reference 1, its id,
            // percent and status.
            binding.textMonthlyPercent.setOnClickListener {
                val model = WeeklyMonthlyStarterModel(
                    unitId = this.model.unitId,
                    flowType = WeeklyMonthlyFlowType.UPDATE_MONTHLY,
                    averagePrice = response.monthly?.averagePrice ?: 0.0,
                    status = response.monthly!!.status,
                    discountReference = 1,
                    minPrice = this.model.minPrice,
                    discountId = response.monthly?.id,
                    percent = response.monthly?.percent
                )
                WeeklyMonthlyDiscountBottomSheet.newInstance(model) { message ->
                    showSuccessAndRefresh(message)
                }.show(
                    requireActivity().supportFragmentManager,
                    "WeeklyMonthlyDiscountBottomSheet"
                )
            }
            binding.monthlyStatusLayout.setBackgroundResource(response.monthly!!.status.backgroundStatus)
            binding.imageMonthlyStatus.setImageResource(response.monthly!!.status.imageStatus)
            binding.textMonthlyStatus.text = getString(response.monthly!!.status.title)
            binding.textMonthlyStatus.setTextColorResource(
                requireContext(),
                response.monthly!!.status.textColor
            )
        }

        // The blocks above only ever make these add buttons visible, and the views stay in place
        // across responses, so a button shown for an earlier response is hidden here once both
        // discounts exist.
        if (response.monthly?.percent != null && response.weekly?.percent != null) {
            binding.buttonAddWeeklyExistMonthly.visibility = View.GONE
            binding.buttonAddMonthlyExistWeekly.visibility = View.GONE
        }
    }

    /**
     * Sends status 1 when the row's toggle is checked and 0 otherwise. The row position travels
     * with the request so a BackEndError can point the reload at that row.
     */
    override fun onChangeStatusAction(
        model: UnitDiscountUiModel,
        isChecked: Boolean,
        position: Int
    ) {
        viewModel.changeUnitDiscountStatus(
            body = ChangeUnitDiscountStatusBodyModel(
                id = model.id,
                status = if (isChecked) 1 else 0,
                unitId = this.model.unitId
            ),
            position = position
        )
    }

    /**
     * Opens the delete sheet for this discount's id. Its callback flags the calendar section and
     * reloads with the current filter.
     */
    override fun onDeleteDiscountAction(model: UnitDiscountUiModel) {
        DeleteUnitDiscountBottomSheet.newInstance(model.id) {
            viewModel.isNeedToRefreshCalendarPricesSection = true
            viewModel.getUnitDiscounts(unitId = this.model.unitId, dates = multipleDatesDiscounts)
        }.show(
            requireActivity().supportFragmentManager,
            "DeleteUnitDiscountBottomSheet"
        )
    }

    /**
     * Same destination as the add flow, but passing the discount id with the EDIT flow type.
     */
    override fun onEditDiscountAction(model: UnitDiscountUiModel) {
        val starterModel = AddEditStarterModel(
            discountId = model.id,
            unitId = this.model.unitId,
            startDate = this.model.currentDate,
            flowType = AddEditFlowType.EDIT
        )
        val action =
            PricingDiscountsContainerFragmentDirections.actionPricingDiscountsContainerFragmentToAddEditUnitDiscountFragment(
                starterModel
            )
        navigateSafe(action)
    }

    /**
     * When the shared flag is set, the date filter and its header are dropped. The flag is cleared
     * before the reload so it triggers only once.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isNeedToRefreshDiscountsList) {
            multipleDatesDiscounts = emptyList()
            binding.textFilteredDiscounts.visibility = View.GONE
            binding.textFilteredTitle.visibility = View.GONE
            binding.removeFilter.visibility = View.GONE
            viewModel.isNeedToRefreshDiscountsList = false
            viewModel.getUnitDiscounts(unitId = model.unitId, dates = multipleDatesDiscounts)
        }
    }

    /**
     * The adapter field outlives the view, so it is detached from the RecyclerView before the
     * binding is released. This step must come before nulling the binding, because it reads
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerDiscounts.adapter = null
        _binding = null
    }

}

private const val WEEKLY_DISCOUNT_REFERENCE = 0

private const val MONTHLY_DISCOUNT_REFERENCE = 1
