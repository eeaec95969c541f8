/*
 * Renders one unit's month calendar: a grid of day cells, highlighted seasons, day-type indicators
 * and guest reservation bars drawn as TextViews laid over the grid. It can also swap in place to a
 * yearly grid of months. onCreate asks the activity-scoped UnitMonthCalendarViewModel for
 * settings, and the settings success branch fixes the month bounds and then requests the month
 * details and the yearly calendar, whose observers fill the adapters and overlays. Observers
 * consume one-shot events, while currentDate, currentMonthSelectedNumber and
 * maxForwardMonthsNumber are shared state that gates the arrow buttons and every month fetch.
 * Before leaving for pricing the fragment sets isNeedToCacheOldState, so onResume redraws from the
 * last cached states, unless a calendar refresh result arrives first and triggers a reload
 * instead.
 */
package co.garvelor.business.features.calendar.months.presentation.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import co.garvelor.business.R
import co.garvelor.business.databinding.FragmentUnitMonthCalendarBinding
import co.garvelor.business.design.components.custombottomnavigation.toDP
import co.garvelor.business.features.calendar.months.presentation.model.AlignmentTypeUiModel
import co.garvelor.business.features.calendar.months.presentation.model.CalendarOptionType
import co.garvelor.business.features.calendar.months.presentation.model.CalendarViewTypeUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayIndicatorUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.GuestMonthCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.GuestTextStyleUiModel
import co.garvelor.business.features.calendar.months.presentation.model.ReservationDayUnitTypeUiModel
import co.garvelor.business.features.calendar.months.presentation.model.SeasonUiMonthCalendarModel
import co.garvelor.business.features.calendar.months.presentation.model.UnitCalendarSettingsUiModel
import co.garvelor.business.features.calendar.months.presentation.states.FilterDiscountsState
import co.garvelor.business.features.calendar.months.presentation.states.UnitMonthCalendarDetailsState
import co.garvelor.business.features.calendar.months.presentation.states.UnitMonthCalendarSettingsState
import co.garvelor.business.features.calendar.months.presentation.states.UnitYearlyCalendarState
import co.garvelor.business.features.calendar.months.presentation.ui.adapter.days.DaysUnitCalendarActions
import co.garvelor.business.features.calendar.months.presentation.ui.adapter.days.DaysUnitCalendarAdapter
import co.garvelor.business.features.calendar.months.presentation.ui.adapter.indicators.DaysIndicatorMonthCalendarAdapter
import co.garvelor.business.features.calendar.months.presentation.ui.adapter.seasons.SeasonUnitMonthCalendarAdapter
import co.garvelor.business.features.calendar.months.presentation.ui.adapter.seasons.SeasonsUnitCalendarActions
import co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel
import co.garvelor.business.features.calendar.reservationdetails.presentation.ui.UnitReservationDetailsBottomSheet
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyMonthUiModel
import co.garvelor.business.features.calendar.year.presentation.ui.adapter.OnMonthCalendarYearlyActions
import co.garvelor.business.features.calendar.year.presentation.ui.adapter.years.UnitYearsCalendarAdapter
import co.garvelor.business.features.ical.ICalActivity
import co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel
import co.garvelor.business.shared.presentation.util.navigation.navigateSafe
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.handleOnBackPressed
import co.garvelor.common.presentation.util.snackbar.showErrorMessage

import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import com.google.android.material.transition.MaterialContainerTransform

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Receives the day, season and month callbacks from its adapters, which are built with this
 * fragment as their listener; Hilt injection is enabled by the AndroidEntryPoint annotation.
 */
@AndroidEntryPoint
class UnitMonthCalendarFragment :
    Hilt_UnitMonthCalendarFragment(),
    OnMonthCalendarYearlyActions, DaysUnitCalendarActions, SeasonsUnitCalendarActions {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding uses !!, so reading it outside
     * that window throws. The delayed overlay job runs in the view lifecycle scope, so it is
     * cancelled together with the view.
     */
    private var _binding: FragmentUnitMonthCalendarBinding? = null
    private val binding get() = _binding!!
    /**
     * True only between a navigation to pricing and the next onResume, which clears it and redraws
     * from cached ViewModel states. The calendar refresh result listener clears it too, so a
     * reload is not overwritten by that replay.
     */
    private var isNeedToCacheOldState: Boolean = false
    /**
     * Decides what the yearly option does from month view: false triggers a forced fetch of the
     * yearly calendar, and true just animates to the already filled year grid. A yearly error sets
     * it back to false, so the next tap retries the fetch.
     */
    private var isYearResponseSuccess: Boolean = false
    /**
     * Copied from the settings response and forwarded unchanged in both pricing starter models.
     */
    private var minPrice = 0
    /**
     * References to the sheets this fragment opens, kept so a new instance can dismiss the
     * previous one and so onDestroyView can close the price prompt.
     */
    private var optionsCalendarMonthsBottomSheet: OptionsCalendarMonthsBottomSheet? = null
    private var showReservationDetailsBottomSheet: UnitReservationDetailsBottomSheet? = null
    private var updatePricesBottomSheet: AddUnitPricesAlarmBottomSheet? = null
    /**
     * The settings' numberOfMonths, passed as the month count to every yearly calendar request.
     */
    private var yearlyMaxNumber = 0
    private val args: UnitMonthCalendarFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so its LiveData keeps the last states across view recreation and
     * back navigation. That is what the cached-state replay in onResume reads, and why onDestroy
     * flushes part of it.
     */
    private val viewModel: UnitMonthCalendarViewModel by activityViewModels()

    /**
     * Created once per fragment instance and reattached to the new RecyclerViews in initView, so
     * they outlive the view while the binding does not.
     */
    private val seasonsAdapter: SeasonUnitMonthCalendarAdapter =
        SeasonUnitMonthCalendarAdapter(this)
    private val daysAdapter: DaysUnitCalendarAdapter = DaysUnitCalendarAdapter(this)
    private val daysIndicatorAdapter: DaysIndicatorMonthCalendarAdapter =
        DaysIndicatorMonthCalendarAdapter()
    private val unitYearsCalendarAdapter = UnitYearsCalendarAdapter(this)

    /**
     * Date of the displayed month as a string; getMonthAndYear reads its leading year-month part,
     * and onMonthClick compares it by string equality with the first day of a yearly month.
     */
    private var currentDate: String = ""
    /**
     * Position of the displayed month counted from startMonthDate. The value 1 is the lower bound
     * that disables the previous arrow, and each arrow step moves it by one together with
     * currentDate.
     */
    private var currentMonthSelectedNumber: Int = 1
    /**
     * Upper bound for currentMonthSelectedNumber. Starting at -1 keeps the next arrow inactive and
     * its click ignored until settings arrive, because no selected number of 1 or more is below
     * -1.
     */
    private var maxForwardMonthsNumber: Int = -1
    /**
     * First month of the allowed range, taken from the settings startDate or, when that is null,
     * from the date the screen opened with.
     */
    private var startMonthDate: String = ""
    private var isUnitPriceApplied = true
    private var unitTitle = ""
    /**
     * Every reservation TextView currently added to daysFrameLayout, so the next data set or
     * loading state can remove them.
     */
    private var textViewsReservationList = ArrayList<TextView>()
    /**
     * The pending delayed overlay draw; cancelling it before launching another ensures only the
     * latest reservations list gets drawn.
     */
    private var reservationOverlayJob: Job? = null
    /**
     * Kept on the fragment rather than the view, so initView restores month or year view after the
     * view is recreated.
     */
    private var calendarViewType = CalendarViewTypeUiModel.MONTH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Settings are requested here rather than in onViewCreated, so they load once per fragment
        // instance and a recreated view does not trigger a new request.
        currentDate = args.starterModel.currentDate
        viewModel.getCalendarSettings(args.starterModel.unitID, currentDate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentUnitMonthCalendarBinding.inflate(inflater, container, false)
        // Enter transform for the shared days grid, whose transitionName is set in initView. It
        // draws within R.id.content, lasts 400 ms, uses no scrim and paints container colors with
        // the theme's colorSurface, falling back to white when the attribute is missing.
        val containerTransform = MaterialContainerTransform().apply {
            drawingViewId = R.id.content
            duration = 400L
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(
                MaterialColors.getColor(
                    requireContext(),
                    R.attr.colorSurface,
                    Color.WHITE,
                ),
            )
            fadeMode = MaterialContainerTransform.FADE_MODE_IN
        }
        sharedElementEnterTransition = containerTransform
        // Return transform with the same settings except the fade mode, so the grid fades out when
        // going back to the previous screen.
        val exitMaterialContainerTransform = MaterialContainerTransform()
        exitMaterialContainerTransform.apply {
            drawingViewId = R.id.content
            duration = 400L
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(
                MaterialColors.getColor(
                    requireContext(),
                    R.attr.colorSurface,
                    Color.WHITE,
                ),
            )
            fadeMode = MaterialContainerTransform.FADE_MODE_OUT
        }
        sharedElementReturnTransition = exitMaterialContainerTransform
        return binding.root
    }

    /**
     * The binding is dropped after super returns. The selection sheet state in the ViewModel is
     * hidden, and the price prompt is dismissed with state loss allowed, since this can run after
     * the activity saved its state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        viewModel.hideBottomSheet()
        updatePricesBottomSheet?.dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ViewModel outlives this fragment, so this state is flushed only when the fragment
        // itself is destroyed, not on a mere view recreation.
        viewModel.flushUpdateMultipleDaysBottomSheetState()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before replaying, so a later resume without a new pricing trip does
        // not replay again. Settings go first, so the header and price prompt are drawn before the
        // calendar data.
        if (isNeedToCacheOldState) {
            isNeedToCacheOldState = false
            handleBackSettingsCachedData()
            handleBackCalendarCachedData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the shared-element enter transition until the view's first pre-draw, when the grid
        // has been laid out and the transform can measure it.
        postponeEnterTransition()
        OneShotPreDrawListener.add(view) {
            startPostponedEnterTransition()
        }
        // initView runs before the observers are attached, so adapters and click listeners are in
        // place when the first state arrives.
        initView()
        setMonthAndYearText(currentDate)
        setupCalendarSettingsObserver()
        setupCalendarMonthDetailsObserver()
        setupCalendarYearsObserver()
        setFilterDiscountsObserver()
        // Fragment results are delivered once this fragment is at least started, which is before
        // onResume, so clearing the cache flag here stops onResume from replaying stale states
        // over the reload.
        setFragmentResultListener(CALENDAR_REFRESH_RESULT_KEY) { _, bundle ->
            // 🔹 1) Reset cache flag
            isNeedToCacheOldState = false

            // 🔹 2) Extract payload
            val shouldReloadAll = bundle.getBoolean(BUNDLE_SHOULD_RELOAD_ALL, false)
            val shouldReloadPrices = bundle.getBoolean(BUNDLE_SHOULD_RELOAD_PRICES, false)

            // 🔹 3) Handle reload logic
            when {
                // When both flags are set, reloading everything wins. Re-requesting settings flows
                // through the settings success branch into new month details and yearly requests.
                shouldReloadAll -> {
                    viewModel.getCalendarSettings(args.starterModel.unitID, currentDate)
                }

                // Redraws the header and price prompt from the cached settings, then fetches only
                // the current month's details with the same false flag as the first load.
                shouldReloadPrices -> {
                    handleBackSettingsCachedData()
                    viewModel.getCalendarMonthDetails(
                        args.starterModel.unitID,
                        currentDate,
                        false,
                    )
                }
            }
        }
    }

    /**
     * Toggles the tapped date. The extra true argument is passed only when no day was selected
     * before, so the first selection takes a separate path in the ViewModel.
     */
    override fun onDayUnitCalendarClick(model: DayUnitCalendarUiModel) {
        if (viewModel.isAnyDaySelected()) viewModel.updateDaysSelectionState(
            model.date,
            model.isSelected.not(),
        ) else viewModel.updateDaysSelectionState(model.date, model.isSelected.not(), true)
    }

    /**
     * Maps the day's reservation status to the bar style used by the details sheet; any other
     * status, and a day whose reservation is missing, falls back to UPCOMING.
     */
    override fun onDayUnitCalendarClickReservation(model: DayUnitCalendarUiModel) {
        showReservationDetails(
            reservationId = model.reservation?.id.toString(),
            when (model.reservation?.status) {
                ReservationDayUnitTypeUiModel.PENDING -> GuestTextStyleUiModel.PENDING
                ReservationDayUnitTypeUiModel.OUT_OF_GARVELOR -> GuestTextStyleUiModel.OUT_GARVELOR
                ReservationDayUnitTypeUiModel.PAST -> GuestTextStyleUiModel.PAST
                else -> GuestTextStyleUiModel.UPCOMING
            },
        )
    }

    /**
     * A long press toggles the date without the first-selection argument, whether or not other
     * days are selected.
     */
    override fun onDayUnitCalendarLongClick(model: DayUnitCalendarUiModel) {
        viewModel.updateDaysSelectionState(model.date, model.isSelected.not())
    }

    /**
     * The date of days[0] is compared as a string with currentDate to tell whether the month
     * changed. When days are selected, the switch waits
     * for confirmation and clears the selection first.
     */
    override fun onMonthClick(model: UnitYearlyMonthUiModel) {
        // Different month
        if (currentDate != model.days[0].date) {
            // we have selected days
            if (viewModel.isAnyDaySelected()) {
                // Clears the selection and hides its sheet before the switch, so no selection from
                // the old month carries over.
                ConfirmSwipeCalendarMonthsBottomSheet.newInstance {
                    viewModel.unSelectAllDays()
                    viewModel.hideBottomSheet()
                    showMonthViewWithAnimation()
                    changeMonthFromYearlyView(model)
                }.show(
                    requireActivity().supportFragmentManager,
                    "ConfirmSwipeCalendarMonthsBottomSheet",
                )
            } else {
                showMonthViewWithAnimation()
                changeMonthFromYearlyView(model)
            }
        } else {
            // Same month
            showMonthViewWithAnimation()
        }
    }

    /**
     * Selects every date DateUtils.getDatesBetween returns for the season; seasons missing either
     * end date are ignored.
     */
    override fun onSeasonUnitCalendarClick(model: SeasonUiMonthCalendarModel) {
        if ((model.startDate != null) && (model.endDate != null)) {
            viewModel.updateSeasonDaysSelectionState(
                DateUtils.getDatesBetween(
                    model.startDate,
                    model.endDate,
                ),
            )
        }
    }

    /**
     * The position is recomputed from startMonthDate instead of stepped by one, because a yearly
     * tap can jump any number of months. The arrows are refreshed before the month fetch starts.
     */
    private fun changeMonthFromYearlyView(model: UnitYearlyMonthUiModel) {
        currentDate = model.days[0].date
        setMonthAndYearText(currentDate)
        currentMonthSelectedNumber = DateUtils.getDifferenceBetweenTwoMonths(
            startMonthDate,
            currentDate,
        )
        setPreviousMonthIcon()
        setNextMonthIcon()
        viewModel.getCalendarMonthDetails(
            args.starterModel.unitID,
            currentDate,
            true,
        )
    }

    private fun initView() = with(binding) {
        // Back first clears a selection and its sheet when the ViewModel asks for that, and only
        // otherwise leaves the screen.
        handleOnBackPressed {
            handleBack()
        }
        headerBack.setOnClickListener {
            // The header arrow always leaves, without the selection check that handleBack makes.
            findNavController().navigateUp()
        }
        highlightedSeasonsRecyclerView.adapter = seasonsAdapter
        // Item animators are off for all four lists, so swapping loading placeholders for real
        // rows and resubmitting selection changes redraws at once.
        highlightedSeasonsRecyclerView.itemAnimator = null
        daysRecyclerView.adapter = daysAdapter
        // Must match the shared element name used by the screen that opened this one; the unit ID
        // keeps it unique per unit.
        daysRecyclerView.transitionName =
            "shared_calendar_recycler_view_${args.starterModel.unitID}"
        daysRecyclerView.itemAnimator = null
        recyclerViewIndicatorsType.adapter = daysIndicatorAdapter
        recyclerViewIndicatorsType.itemAnimator = null
        yearsRecyclerView.adapter = unitYearsCalendarAdapter
        yearsRecyclerView.itemAnimator = null
        iconCalendarPreviousMonth.setOnClickListener {
            // The guard agrees with setPreviousMonthIcon: at position 1 the click does nothing.
            // With days selected, the move waits for confirmation, and performPreviousMonthAction
            // then hides the selection sheet.
            if (currentMonthSelectedNumber > 1) {
                if (viewModel.isAnyDaySelected()) {
                    ConfirmSwipeCalendarMonthsBottomSheet.newInstance {
                        performPreviousMonthAction()
                    }.show(
                        requireActivity().supportFragmentManager,
                        "ConfirmSwipeCalendarMonthsBottomSheet",
                    )
                } else {
                    performPreviousMonthAction()
                }
            }
        }
        iconCalendarNextMonth.setOnClickListener {
            // Mirrors setNextMonthIcon: moving forward is allowed only while the position is below
            // maxForwardMonthsNumber, which stays -1 until settings load.
            if (currentMonthSelectedNumber < maxForwardMonthsNumber) {
                if (viewModel.isAnyDaySelected()) {
                    ConfirmSwipeCalendarMonthsBottomSheet.newInstance {
                        performNextMonthAction()
                    }.show(
                        requireActivity().supportFragmentManager,
                        "ConfirmSwipeCalendarMonthsBottomSheet",
                    )
                } else {
                    performNextMonthAction()
                }
            }
        }
        setPreviousMonthIcon()
        setNextMonthIcon()
        // No animation here, since this only restores the last chosen view on a new view.
        when (calendarViewType) {
            CalendarViewTypeUiModel.MONTH -> showMonthView()
            CalendarViewTypeUiModel.YEAR -> showYearView()
        }
        // Only month details are reloaded; the spinner is stopped in the month details success
        // branch.
        swipeToRefreshHome.setOnRefreshListener {
            viewModel.getCalendarMonthDetails(args.starterModel.unitID, currentDate, false)
        }
    }

    /**
     * Sets the cache flag before leaving, so coming back redraws from cached states. The starter
     * model carries the date from the navigation arguments, not the month being shown.
     */
    private fun navigateToPricing(response: UnitCalendarSettingsUiModel) {
        isNeedToCacheOldState = true
        navigateSafe(
            UnitMonthCalendarFragmentDirections
                .actionUnitMonthCalendarFragmentToPricingDiscountsContainerFragment(
                    PricingDiscountsStarterModel(
                        unitId = args.starterModel.unitID,
                        unitImage = response.coverImage,
                        unitTitle = response.unitTitle,
                        chaletTitle = response.chaletTitle,
                        minPrice = minPrice,
                        isPriceApplied = isUnitPriceApplied,
                        currentDate = args.starterModel.currentDate,
                    ),
                ),
        )
    }

    /**
     * Writes the localized month name and the year of date into the header.
     */
    private fun setMonthAndYearText(date: String) {
        val monthAndYear = getMonthAndYear(date)
        binding.textMonth.text = monthAndYear.first
        binding.textYear.text = monthAndYear.second.toString()
    }

    /**
     * Called on every settings success and on each cached replay, so the options click listener is
     * replaced each time and always captures the latest response.
     */
    private fun setPageHeaderData(response: UnitCalendarSettingsUiModel) {
        binding.textUnitTitle.text = response.unitTitle
        binding.textUnitChaletTitle.text = response.chaletTitle
        context?.let {
            Glide.with(it).load(response.coverImage).into(binding.unitImage)
        }

        binding.imageHeaderOptions.setOnClickListener {
            // Dismisses any sheet still open, so only one options sheet exists, and builds the new
            // one for the current view type.
            optionsCalendarMonthsBottomSheet?.dismiss()
            optionsCalendarMonthsBottomSheet =
                OptionsCalendarMonthsBottomSheet.newInstance(calendarViewType)
            optionsCalendarMonthsBottomSheet?.setOnOptionSelectListener { selectedOption ->
                when (selectedOption) {
                    CalendarOptionType.PRICING_DISCOUNTS -> {
                        // Leaving with days selected asks first, and the confirmation clears the
                        // selection and its sheet before navigating.
                        if (viewModel.isAnyDaySelected()) {
                            ConfirmSwipeCalendarMonthsBottomSheet.newInstance(
                                getString(R.string.txt_are_you_sure_to_navigate),
                            ) {
                                viewModel.unSelectAllDays()
                                viewModel.hideBottomSheet()
                                navigateToPricing(response)
                            }.show(
                                requireActivity().supportFragmentManager,
                                "ConfirmSwipeCalendarMonthsBottomSheet",
                            )
                        } else {
                            navigateToPricing(response)
                        }
                    }

                    CalendarOptionType.CALENDAR_SYNC -> {
                        // Opens the iCal screen for this unit, passing the unit ID under the extra
                        // key that activity reads.
                        val intent = Intent(context, ICalActivity::class.java)
                        intent.putExtra("ical_unit_id_key", args.starterModel.unitID)
                        startActivity(intent)
                    }

                    CalendarOptionType.YEARLY_CALENDAR_VIEW -> {
                        when (calendarViewType) {
                            CalendarViewTypeUiModel.MONTH -> {
                                // From month view, the yearly data is fetched with the forced flag
                                // when not loaded yet, and the yearly observer then shows the year
                                // grid; otherwise it animates straight to it. From year view the
                                // option returns to the month view.
                                if (!isYearResponseSuccess) {
                                    viewModel.getYearlyCalendar(
                                        args.starterModel.unitID,
                                        yearlyMaxNumber,
                                        true,
                                    )
                                } else {
                                    showYearViewWithAnimation()
                                }
                            }

                            CalendarViewTypeUiModel.YEAR -> {
                                showMonthViewWithAnimation()
                            }
                        }
                    }
                }
            }
            optionsCalendarMonthsBottomSheet?.show(
                requireActivity().supportFragmentManager,
                "OptionsCalendarMonthsBottomSheet",
            )
        }
    }

    private fun setupCalendarSettingsObserver() {
        // getContentIfNotHandled hands each event to this observer only once, so a recreated view
        // does not reapply old states; onResume replays them through peekContent instead.
        viewModel.unitCalendarSettings.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is UnitMonthCalendarSettingsState.LoadingState -> {
                        // A loading state with isLoading false changes nothing. A true value puts
                        // placeholders in the header, seasons, days and indicators, and closes any
                        // price prompt.
                        if (state.isLoading) {
                            showPageHeaderLoading()
                            setSeasonsLoading()
                            setCalendarLoading(currentDate)
                            setIndicatorLoading()
                            updatePricesBottomSheet?.dismiss()
                        }
                    }

                    is UnitMonthCalendarSettingsState.ErrorState -> {
                        // context?.run skips the message when the fragment is detached.
                        context?.run {
                            showErrorMessage(
                                getString(R.string.txt_something_went_wrong),
                            )
                        }
                    }

                    is UnitMonthCalendarSettingsState.SuccessState -> {
                        hidePageHeaderLoading()
                        setPageHeaderData(state.response)
                        startMonthDate =
                            state.response.startDate ?: currentDate
                        currentMonthSelectedNumber = DateUtils.getDifferenceBetweenTwoMonths(
                            startMonthDate,
                            currentDate,
                        )
                        // Example: if the difference comes back as 3 and numberOfMonths is 6,
                        // maxForwardMonthsNumber is 3 - 1 + 6 = 8, so the next arrow works until
                        // the position reaches 8, six months counted from the opening month.
                        maxForwardMonthsNumber =
                            currentMonthSelectedNumber - 1 + state.response.numberOfMonths
                        yearlyMaxNumber = state.response.numberOfMonths
                        minPrice = state.response.minPrice
                        isUnitPriceApplied = state.response.isPriceApplied
                        unitTitle = state.response.unitTitle
                        // Reopens the price prompt when prices are not applied, replacing any one
                        // still showing.
                        showAddUnitPricesBottomSheet(state.response)
                        // Both arrow icons depend on the bounds just computed, so they are
                        // refreshed here.
                        setPreviousMonthIcon()
                        setNextMonthIcon()

                        // The month and yearly fetches start only after the bounds are set. The
                        // yearly request has no forced flag, so it fills the year grid without
                        // switching to it.
                        viewModel.getCalendarMonthDetails(
                            args.starterModel.unitID,
                            currentDate,
                            false,
                        )
                        viewModel.getYearlyCalendar(
                            args.starterModel.unitID,
                            yearlyMaxNumber,
                        )
                    }

                    UnitMonthCalendarSettingsState.FlushState -> {}
                }
            }
        }
    }

    private fun setFilterDiscountsObserver() {
        viewModel.filterDiscounts.observe(viewLifecycleOwner) { state ->
            // make sure this is the first time the event has been handled
            state.getContentIfNotHandled()?.let { filterDiscounts ->
                if (filterDiscounts is FilterDiscountsState.NavigateToViewFilterDiscounts) {
                    isNeedToCacheOldState = true
                    // Reuses the pricing route with the discount dates from the event added, and
                    // sets the cache flag the same way navigateToPricing does.
                    navigateSafe(
                        UnitMonthCalendarFragmentDirections
                            .actionUnitMonthCalendarFragmentToPricingDiscountsContainerFragment(
                                PricingDiscountsStarterModel(
                                    unitId = args.starterModel.unitID,
                                    unitImage = filterDiscounts.unitCoverImage,
                                    unitTitle = filterDiscounts.unitTitle,
                                    chaletTitle = filterDiscounts.chaletTitle,
                                    minPrice = minPrice,
                                    isPriceApplied = isUnitPriceApplied,
                                    discountDates = filterDiscounts.dates,
                                    currentDate = args.starterModel.currentDate,
                                ),
                            ),
                    )
                }
            }
        }
    }

    private fun setupCalendarYearsObserver() {
        viewModel.unitCalendarYearly.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is UnitYearlyCalendarState.ErrorState -> {
                        // Reset so the next yearly option from month view fetches again.
                        isYearResponseSuccess = false
                    }

                    is UnitYearlyCalendarState.SuccessState -> {
                        isYearResponseSuccess = true
                        unitYearsCalendarAdapter.submitList(state.response.years)
                        // forcedToShow comes from the options-sheet request, so the background
                        // load after settings only fills the adapter.
                        if (state.forcedToShow) showYearViewWithAnimation()
                    }
                }
            }
        }
    }

    private fun setupCalendarMonthDetailsObserver() {
        viewModel.unitCalendarMonthDetails.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is UnitMonthCalendarDetailsState.LoadingState -> {
                        // Only the start of loading is acted on: the days, seasons and indicators
                        // show placeholders for currentDate.
                        if (state.isLoading) {
                            // that's mean loading start
                            setCalendarLoading(currentDate)
                            setSeasonsLoading()
                            setIndicatorLoading()
                            // Clear old reservation bars from the previous month
                            for (textView in textViewsReservationList) {
                                // The list is not cleared here; setGuestReservationsList clears it
                                // when the new data arrives.
                                binding.daysFrameLayout.removeView(textView)
                            }
                        }
                    }

                    is UnitMonthCalendarDetailsState.ErrorState -> {
                        context?.run {
                            showErrorMessage(
                                getString(R.string.txt_something_went_wrong),
                            )
                        }
                    }

                    is UnitMonthCalendarDetailsState.ChangeDaysSelectionState -> {
                        // Selection changes resubmit only the days, and the seasons, indicators
                        // and reservation bars stay as drawn. The selection sheet is recomputed
                        // from the non-null days.
                        daysAdapter.submitList(state.response.days)
                        showBottomSheetIfNeeded(
                            state.response.days.filterNotNull(),
                            state.isBottomSheetExpanded,
                        )
                    }

                    is UnitMonthCalendarDetailsState.SuccessState -> {
                        // Ends a pull-to-refresh, then redraws every section and closes any
                        // reservation details sheet that belonged to the previous data.
                        binding.swipeToRefreshHome.isRefreshing = false
                        setSeasonsList(state.response.seasons)
                        daysAdapter.submitList(state.response.days)
                        setIndicatorsList(state.response.indicators)
                        setGuestReservationsList(state.response.guestReservations)
                        showReservationDetailsBottomSheet?.dismiss()
                    }

                    UnitMonthCalendarDetailsState.FlushState -> {}
                }
            }
        }
    }

    /**
     * Hides the titles and runs the shimmer in their place; hidePageHeaderLoading reverses both.
     */
    private fun showPageHeaderLoading() {
        with(binding) {
            textUnitTitle.visibility = View.GONE
            textUnitChaletTitle.visibility = View.GONE
            layoutHeaderShimmer.visibility = View.VISIBLE
            layoutHeaderShimmer.startShimmer()
        }
    }

    private fun hidePageHeaderLoading() {
        with(binding) {
            textUnitTitle.visibility = View.VISIBLE
            textUnitChaletTitle.visibility = View.VISIBLE
            layoutHeaderShimmer.stopShimmer()
            layoutHeaderShimmer.visibility = View.GONE
        }
    }

    /**
     * Placeholder days for the given month come from the ViewModel and replace whatever the grid
     * showed.
     */
    private fun setCalendarLoading(currentDate: String) {
        val loadingList = viewModel.getCalendarLoadingList(currentDate)
        daysAdapter.submitList(loadingList)
    }

    private fun setSeasonsLoading() {
        // Forces the seasons list visible even if the last data had no seasons, so its
        // placeholders show; setSeasonsList hides it again when the result is empty.
        binding.highlightedSeasonsRecyclerView.visibility = View.VISIBLE
        val loadingList = viewModel.getSeasonsLoadingList()
        seasonsAdapter.submitList(loadingList)
    }

    private fun setIndicatorLoading() {
        val loadingList = viewModel.getIndicatorsLoadingList()
        daysIndicatorAdapter.submitList(loadingList)
    }

    private fun setSeasonsList(seasons: List<SeasonUiMonthCalendarModel>) {
        // An empty list hides the section and leaves the old items in the adapter, out of sight.
        if (seasons.isNotEmpty()) {
            binding.highlightedSeasonsRecyclerView.visibility = View.VISIBLE
            seasonsAdapter.submitList(seasons)
        } else {
            binding.highlightedSeasonsRecyclerView.visibility = View.GONE
        }
    }

    private fun setIndicatorsList(indicators: List<DayIndicatorUiModel>) {
        if (indicators.isNotEmpty()) {
            binding.recyclerViewIndicatorsType.visibility = View.VISIBLE
            daysIndicatorAdapter.submitList(indicators)
        } else {
            binding.recyclerViewIndicatorsType.visibility = View.GONE
        }
    }

    /**
     * Parses the leading year and month with the English locale and formats the month name in the
     * device's default locale, so the header follows the device language. SimpleDateFormat.parse
     * throws ParseException when the start of the string does not match the pattern, and a null
     * result leaves the calendar on the current time.
     */
    private fun getMonthAndYear(dateString: String): Pair<String, Int> {
        val inputFormat = SimpleDateFormat("yyyy-MM", Locale.ENGLISH)
        val date = inputFormat.parse(dateString)
        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.time = date
        }
        val monthNameFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        val monthName = monthNameFormat.format(calendar.time)
        val year = calendar.get(Calendar.YEAR)
        return Pair(monthName, year)
    }

    private fun performPreviousMonthAction() {
        // Position and date move together; stepping one without the other would put the arrow
        // bounds out of step with the displayed month.
        currentMonthSelectedNumber--
        currentDate = DateUtils.minusOneMonth(currentDate)
        setMonthAndYearText(currentDate)
        viewModel.getCalendarMonthDetails(
            args.starterModel.unitID,
            currentDate,
            true,
        )
        // Arrows are refreshed for the new position, and the selection sheet is hidden, since its
        // days belong to the old month.
        setPreviousMonthIcon()
        setNextMonthIcon()
        viewModel.hideBottomSheet()
    }

    private fun performNextMonthAction() {
        // Mirror of performPreviousMonthAction; the click handler has already checked the upper
        // bound.
        currentMonthSelectedNumber++
        currentDate = DateUtils.addOneMonth(currentDate)
        setMonthAndYearText(currentDate)
        viewModel.getCalendarMonthDetails(
            args.starterModel.unitID,
            currentDate,
            true,
        )
        setPreviousMonthIcon()
        setNextMonthIcon()
        viewModel.hideBottomSheet()
    }

    private fun setPreviousMonthIcon() {
        // Only the exact value 1 shows the inactive icon. The click guard uses greater than 1,
        // which agrees for every position of 1 or more.
        if (currentMonthSelectedNumber == 1) {
            binding.iconCalendarPreviousMonth.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_calendar_previous_month_unactive,
                    )
                },
            )
        } else {
            binding.iconCalendarPreviousMonth.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(it, R.drawable.ic_calendar_previous_month)
                },
            )
        }
    }

    private fun setNextMonthIcon() {
        // Uses the same comparison as the next-arrow click guard, so the icon is inactive exactly
        // when the click is ignored.
        if (currentMonthSelectedNumber < maxForwardMonthsNumber) {
            binding.iconCalendarNextMonth.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(it, R.drawable.ic_calendar_next_month)
                },
            )
        } else {
            binding.iconCalendarNextMonth.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_calendar_next_month_unactive,
                    )
                },
            )
        }
    }

    /**
     * Shows the bottom sheet for the currently selected days with a summary of their dates
     * (a single date, a range, or a count), or hides it when no day is selected.
     */
    private fun showBottomSheetIfNeeded(days: List<DayUnitCalendarUiModel>, bottomSheetExpanded: Boolean) {
        // Sorting compares date strings, so chronological order relies on a fixed-width,
        // year-first format. Example: one selected day gives a single formatted date, three
        // consecutive days give a range from the first to the last, and three scattered days give
        // the count text with 3. The summary, sorted days, unit, month and expanded flag are then
        // handed to the ViewModel.
        val selectedDays =
            days.filter { it.isSelected }.sortedBy { it.date }

        if (selectedDays.isNotEmpty()) {
            val finalDateStr = if (selectedDays.size == 1) {
                DateUtils.formatSingleDate(selectedDays.first().date)
            } else {
                val consecutiveDates =
                    DateUtils.areConsecutiveDates(selectedDays.sortedBy { it.date }.map { it.date })
                if (consecutiveDates) {
                    DateUtils.formatDatesToRangeAndYear(
                        selectedDays.first().date,
                        selectedDays.last().date,
                    )
                } else {
                    getString(
                        R.string.txt_selected_days,
                        selectedDays.size.toString(),
                    )
                }
            }

            viewModel.setSelectedDays(
                finalDateStr,
                selectedDays,
                args.starterModel.unitID,
                currentDate,
                bottomSheetExpanded,
                unitTitle = unitTitle
            )
        } else viewModel.hideBottomSheet()
    }

    /**
     * Any earlier prompt is closed first, and a new one appears only when prices are not applied.
     * Tapping add goes to pricing, and the other choice leaves the calendar.
     */
    private fun showAddUnitPricesBottomSheet(response: UnitCalendarSettingsUiModel) {
        updatePricesBottomSheet?.dismiss()
        if (!response.isPriceApplied) {
            updatePricesBottomSheet =
                AddUnitPricesAlarmBottomSheet.newInstance { isClickAddButton ->
                    if (isClickAddButton) {
                        // navigate to pricing
                        navigateToPricing(response)
                    } else {
                        findNavController().navigateUp()
                    }
                }
            updatePricesBottomSheet?.show(
                requireActivity().supportFragmentManager,
                "AddUnitPricesAlarmBottomSheet",
            )
        }
    }

    /**
     * Instant toggles used only by initView; user actions use the animated versions below.
     */
    private fun showMonthView() {
        binding.yearsRecyclerView.visibility = View.GONE
        binding.nestedScrollview.visibility = View.VISIBLE
    }

    private fun showYearView() {
        binding.yearsRecyclerView.visibility = View.VISIBLE
        binding.nestedScrollview.visibility = View.GONE
    }

    /**
     * Shrinks and fades the year grid for 100 ms, then animateMonthViewIn swaps visibility and
     * grows the month view. calendarViewType changes at once, before the animation ends, and the
     * selection sheet is shown again.
     */
    private fun showMonthViewWithAnimation() {
        with(binding) {
            yearsRecyclerView.animate()
                .alpha(0.0f) // Fade out
                .scaleX(0.8f) // Make it smaller
                .scaleY(0.8f)
                .setDuration(100)
                .withEndAction {
                    animateMonthViewIn(this) // Show the next view after scaling down
                }
                .start()
        }
        calendarViewType = CalendarViewTypeUiModel.MONTH
        viewModel.showBottomSheet()
    }

    /**
     * Same pattern in the other direction; the selection sheet is hidden, because the year grid
     * has no day selection.
     */
    private fun showYearViewWithAnimation() {
        with(binding) {
            nestedScrollview.animate()
                .alpha(0.0f) // Fade out
                .scaleX(0.8f) // Shrink
                .scaleY(0.8f)
                .setDuration(100)
                .withEndAction {
                    animateYearViewIn(this) // Switch visibility and animate yearsRecyclerView in
                }
                .start()
        }
        calendarViewType = CalendarViewTypeUiModel.YEAR
        viewModel.hideBottomSheet()
    }

    /**
     * The incoming view starts transparent at 80 percent scale, matching where the outgoing one
     * ended, then grows to full size over 100 ms.
     */
    private fun animateYearViewIn(binding: FragmentUnitMonthCalendarBinding) {
        with(binding) {
            nestedScrollview.visibility = View.GONE
            yearsRecyclerView.visibility = View.VISIBLE
            yearsRecyclerView.alpha = 0.0f
            yearsRecyclerView.scaleX = 0.8f
            yearsRecyclerView.scaleY = 0.8f
            yearsRecyclerView.animate()
                .alpha(1.0f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(100)
                .start()
        }
    }

    private fun animateMonthViewIn(binding: FragmentUnitMonthCalendarBinding) {
        with(binding) {
            yearsRecyclerView.visibility = View.GONE
            nestedScrollview.visibility = View.VISIBLE
            nestedScrollview.alpha = 0.0f
            nestedScrollview.scaleX = 0.8f
            nestedScrollview.scaleY = 0.8f
            nestedScrollview.animate()
                .alpha(1.0f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(100)
                .start()
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity; an open details sheet is
     * dismissed so only one shows at a time.
     */
    private fun showReservationDetails(
        reservationId: String,
        style: GuestTextStyleUiModel,
    ) {
        activity?.let {
            it.supportFragmentManager?.let { supportFragmentManager ->
                showReservationDetailsBottomSheet?.dismiss()
                showReservationDetailsBottomSheet =
                    UnitReservationDetailsBottomSheet.newInstance(
                        reservationId,
                        style,
                    )
                showReservationDetailsBottomSheet?.show(
                    supportFragmentManager,
                    "UnitReservationDetailsBottomSheet",
                )
            }
        }
    }

    /**
     * Sums the pair from DateUtils.getBlankDaysAndCurrentDay, and callers use the result as a
     * 1-based grid cell. For example, a pair of 3 and 5 gives 8, which
     * positionOverlayForReservation reads as child index 7.
     */
    private fun getPositionForDate(dateString: String): Int {
        val dayAndCount = DateUtils.getBlankDaysAndCurrentDay(dateString)
        return dayAndCount.first + dayAndCount.second
    }

    /**
     * Returns the distance from viewTopRecyclerView down to the vertical middle of the first day
     * cell, less 1 dp. Both are screen positions, so shared offsets cancel out. Example: a cell
     * 120 px below the anchor and 80 px tall gives 120 + 40 minus 1 dp.
     */
    private fun calculateTopMargin(
        firstDayView: View,
    ): Int {
        val margin = requireContext().toDP(1)

        val location = IntArray(2)
        firstDayView.getLocationOnScreen(location)

        val locationCalendarParent = IntArray(2)
        binding.viewTopRecyclerView.getLocationOnScreen(locationCalendarParent)

        val topMargin =
            (location[1] - locationCalendarParent[1]) + (firstDayView.height / 2) - margin
        return topMargin
    }

    /**
     * Returns the bar width and its offset from the start edge of the grid. createGuestTextView
     * applies the offset as a right margin in RTL and a left margin otherwise, so the local name
     * rightMargin means the start side. The column comes from position % 7: values 1 to 6 are
     * columns 1 to 6, and 0 is column 7. CENTER ends sit at a cell's middle, START and END at its
     * edges. Only the start cell's column is used; the row comes from calculateTopMargin.
     */
    private fun calculateWidthAndMargins(
        firstDayPosition: Int,
        lastDayPosition: Int,
        reservation: GuestMonthCalendarUiModel,
        cellItemWidth: Int,
        overlapStart: Int,
        overlapEnd: Int,
    ): Pair<Int, Int> {
        val marginRightPixels = requireContext().toDP(2)
        val marginLeftPixels = requireContext().toDP(4)
        val itemHeightMargin = requireContext().toDP(1)
        var width: Int
        var rightMargin: Int

        when {
            // Middle to middle. Example with 100 px cells, no overlap, start 9 and end 12: column
            // 2 gives an offset of 100 + 50 = 150 and the width is 3 × 100 = 300, so the bar runs
            // from 150 to 450, the middles of columns 2 and 5. A one-day reservation keeps the
            // full cell width.
            reservation.startPoint == AlignmentTypeUiModel.CENTER &&
                    reservation.endPoint == AlignmentTypeUiModel.CENTER -> {
                width =
                    if (firstDayPosition == lastDayPosition) {
                        cellItemWidth - overlapEnd
                    } else {
                        cellItemWidth * (lastDayPosition - firstDayPosition) - overlapEnd
                    }

                rightMargin = when {
                    // In column 7, a multi-day bar starts at the cell's middle (6.5 cells), while
                    // a one-day bar starts at the cell's edge (6 cells).
                    firstDayPosition % 7 == 0 && lastDayPosition - firstDayPosition != 0 -> {
                        (cellItemWidth * 6) + (cellItemWidth / 2)
                    }

                    firstDayPosition % 7 == 0 -> cellItemWidth * 6
                    else -> (firstDayPosition % 7 - 1) * cellItemWidth + cellItemWidth / 2
                }
                // The start-side overlap moves the bar's start forward without shortening it.
                rightMargin += overlapStart
            }

            // Middle of the first cell to the far edge of the last, less 1 dp and the start
            // overlap. With 100 px cells, start 9 and end 12, that is 350 px minus 1 dp, placed at
            // offset 150.
            reservation.startPoint == AlignmentTypeUiModel.CENTER &&
                    reservation.endPoint == AlignmentTypeUiModel.END -> {
                width =
                    (lastDayPosition - firstDayPosition) * cellItemWidth + cellItemWidth / 2 -
                            itemHeightMargin - overlapStart
                rightMargin = when {
                    firstDayPosition % 7 == 0 -> {
                        (cellItemWidth * 6) + (cellItemWidth / 2)
                    }

                    else -> (firstDayPosition % 7 - 1) * cellItemWidth + cellItemWidth / 2
                }
                rightMargin += overlapStart
            }

            // Near edge of the first cell, offset by 2 dp, to the middle of the last. The offset
            // is (column - 1) cells plus 2 dp; in column 7 it is 6 cells plus 2 dp for a one-day
            // bar and 6.5 cells plus 2 dp for a longer one.
            reservation.startPoint == AlignmentTypeUiModel.START &&
                    reservation.endPoint == AlignmentTypeUiModel.CENTER -> {
                width =
                    (lastDayPosition - firstDayPosition) * cellItemWidth + cellItemWidth / 2 -
                            overlapEnd
                rightMargin = when {
                    firstDayPosition % 7 == 0 && (lastDayPosition - firstDayPosition) != 0 -> {
                        (cellItemWidth * 6) + (cellItemWidth / 2) + marginRightPixels
                    }

                    firstDayPosition % 7 != 0 -> (firstDayPosition % 7 - 1) * cellItemWidth +
                            marginRightPixels

                    else -> (cellItemWidth * 6) + marginRightPixels
                }
            }

            // Full cells from the near edge of the first to the far edge of the last, less 4 dp,
            // with the same offsets as START to CENTER; no overlap applies. Example: 100 px cells
            // from 9 to 12 give 400 px minus 4 dp at offset 100 plus 2 dp.
            reservation.startPoint == AlignmentTypeUiModel.START &&
                    reservation.endPoint == AlignmentTypeUiModel.END -> {
                width =
                    (lastDayPosition - firstDayPosition) * cellItemWidth + cellItemWidth -
                            marginLeftPixels
                rightMargin = when {
                    firstDayPosition % 7 == 0 && (lastDayPosition - firstDayPosition) != 0 -> {
                        (cellItemWidth * 6) + (cellItemWidth / 2) + marginRightPixels
                    }

                    firstDayPosition % 7 != 0 -> (firstDayPosition % 7 - 1) * cellItemWidth +
                            marginRightPixels

                    else -> (cellItemWidth * 6) + marginRightPixels
                }
            }

            else -> {
                // Any other alignment pair is treated like CENTER to CENTER, but without the
                // one-day width case.
                width = (
                        lastDayPosition - firstDayPosition
                        ) * cellItemWidth - overlapEnd
                rightMargin = when {
                    firstDayPosition % 7 == 0 -> {
                        (cellItemWidth * 6) +
                                (cellItemWidth / 2)
                    }

                    else -> (firstDayPosition % 7 - 1) * cellItemWidth +
                            (cellItemWidth / 2)
                }
                rightMargin += overlapStart
            }
        }

        return Pair(width, rightMargin)
    }

    /**
     * Builds one bar: a single-line, centered, ellipsized 10sp label with the client name over a
     * rounded rectangle whose colors, border and radius come from the reservation's textStyle.
     * Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
     */
    private fun createGuestTextView(
        reservation: GuestMonthCalendarUiModel,
        width: Int,
        margin: Int,
        extraMarginTop: Int,
        isRTL: Boolean,
    ): TextView {
        val newTextView = TextView(context).apply {
            // Set the layout parameters
            val layoutParams = FrameLayout.LayoutParams(
                width,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
            // The offset goes on the physical side where the week starts: right in RTL, left
            // otherwise.
            if (isRTL) {
                layoutParams.rightMargin = margin
            } else {
                layoutParams.leftMargin = margin
            }
            // extraMarginTop comes from calculateTopMargin, which places the bar's top at the
            // middle of the start cell's row.
            layoutParams.topMargin = extraMarginTop // Set extra margin here

            // Thin vertical padding around the label
            val padding = context.toDP(1)
            val verticalPadding = context.toDP(1)
            setPadding(0, padding, 0, verticalPadding)

            this.layoutParams = layoutParams

            // The style radius is in dp and is converted to pixels with toDP.
            val radius =
                context.toDP(reservation.textStyle.radius.toInt()).toFloat()

            // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left.
            // These are physical corners, so the start and end sides follow isRTL. A START-to-END bar over
            // several days gets square corners, and a single-day one is fully rounded.
            val adjustedRadius =
                if (reservation.startPoint == AlignmentTypeUiModel.CENTER &&
                    reservation.endPoint == AlignmentTypeUiModel.CENTER
                ) {
                    floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                } else if (reservation.startPoint == AlignmentTypeUiModel.CENTER &&
                    reservation.endPoint == AlignmentTypeUiModel.END
                ) {
                    if (isRTL) floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                    else floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
                } else if (reservation.startPoint == AlignmentTypeUiModel.START &&
                    reservation.endPoint == AlignmentTypeUiModel.CENTER
                ) {
                    if (isRTL) floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
                    else floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                } else if (reservation.startPoint == AlignmentTypeUiModel.START &&
                    reservation.endPoint == AlignmentTypeUiModel.END
                ) {
                    if (reservation.startDate == reservation.endDate) {
                        floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                    } else {
                        floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                    }
                } else {
                    floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                }

            // One drawable per bar carries the corners, the border width and color, and the fill.
            val centerDot = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = adjustedRadius
                setStroke(
                    reservation.textStyle.borderSize,
                    Color.parseColor(reservation.textStyle.borderColor),
                )
                setColor(Color.parseColor(reservation.textStyle.backgroundColor))
            }
            text = reservation.clientName
            background = centerDot
            textSize = 10f
            setTextColor(Color.parseColor(reservation.textStyle.textColor))
            gravity = Gravity.CENTER
            maxLines = 1
            typeface = ResourcesCompat.getFont(context, R.font.poppins_semi_bold)
            ellipsize = TextUtils.TruncateAt.END
            // Tapping the bar opens the same details sheet as tapping a reserved day.
            setOnClickListener {
                // Busy blocks have no reservation details to show
                if (reservation.textStyle != GuestTextStyleUiModel.BUSY) {
                    showReservationDetails(
                        reservation.reservationId.toString(),
                        reservation.textStyle,
                    )
                }
            }
        }
        return newTextView
    }

    private fun setGuestReservationsList(guestReservations: List<GuestMonthCalendarUiModel>) {
        // 1. Clear the views from the previous data set.
        for (guestText in textViewsReservationList) {
            binding.daysFrameLayout.removeView(guestText)
        }
        // Emptied only after every tracked view has been detached, so no bar stays on screen
        // without a reference.
        textViewsReservationList.clear()
        //  2. Wait for the calendar's layout to fully update for the new month.
        reservationOverlayJob?.cancel()
        // Launched in the view's lifecycle scope, so destroying the view cancels the pending draw.
        reservationOverlayJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            // Ensure the fragment is still in a valid state before proceeding.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // 3. Overlay the new reservations.
                createReservationOverlays(guestReservations)
            }
        }
    }

    private fun positionOverlayForReservation(
        reservation: GuestMonthCalendarUiModel,
        hasOverlapWithPrevious: Boolean,
        hasOverlapWithNext: Boolean,
    ) {
        // Both ends map to grid cells. A position of -1 stops here, as does a cell that is not
        // attached, so such a reservation gets no bar.
        val startPos = getPositionForDate(reservation.startDate)
        val endPos = getPositionForDate(reservation.endDate)

        if (startPos == -1 || endPos == -1) {
            return
        }

        // getChildAt counts attached children in layout order, so this matches the cell position
        // only while every cell of the month is laid out.
        val firstDayView = binding.daysRecyclerView.getChildAt(startPos - 1)
        val lastDayView = binding.daysRecyclerView.getChildAt(endPos - 1)

        if (firstDayView == null || lastDayView == null) {
            return
        }

        // Integer division: a 1080 px grid gives 154 px cells, leaving 2 px unused across the row.
        val dayWidth = binding.daysRecyclerView.width / 7
        // Layout direction decides which physical side gets the offset and which corners are
        // rounded.
        val isRTL =
            ViewCompat.getLayoutDirection(binding.daysRecyclerView) == ViewCompat.LAYOUT_DIRECTION_RTL

        // 1. Define the base overlap in dp
        val overlapDp = 4

        // 2. Apply the overlap only on the sides that touch another reservation
        val overlapStart = if (hasOverlapWithPrevious) requireContext().toDP(overlapDp) else 0
        val overlapEnd = if (hasOverlapWithNext) requireContext().toDP(overlapDp) else 0

        val (width, margin) = calculateWidthAndMargins(
            firstDayPosition = startPos,
            lastDayPosition = endPos,
            reservation = reservation,
            cellItemWidth = dayWidth,
            overlapStart = overlapStart,
            overlapEnd = overlapEnd
        )

        val topMargin = calculateTopMargin(firstDayView)

        // 3. Create and add the visible TextView
        val guestTextView = createGuestTextView(reservation, width, margin, topMargin, isRTL)
        // Tracking each added view lets the next data set or loading state remove it.
        binding.daysFrameLayout.addView(guestTextView)
        textViewsReservationList.add(guestTextView)
    }

    /**
     * Iterates through a list of reservations and uses the positioning logic
     */
    private fun createReservationOverlays(
        guestReservations: List<GuestMonthCalendarUiModel>,
    ) {
        // Neighbours are found by list order only, and dates are compared as strings. A
        // reservation ending on the date the next listed one starts gets an overlap on both
        // touching sides, while the same pair at non-adjacent list positions gets none.
        guestReservations.forEachIndexed { index, currentReservation ->
            // A. Check for an overlap with the PREVIOUS reservation in the list.
            val hasOverlapWithPrevious = index > 0 &&
                    guestReservations[index - 1].endDate == currentReservation.startDate
            // B. Check for an overlap with the NEXT reservation in the list.
            val hasOverlapWithNext = index < guestReservations.size - 1 &&
                    guestReservations[index + 1].startDate == currentReservation.endDate
            // C. Call the correct positioning function
            positionOverlayForReservation(
                reservation = currentReservation,
                hasOverlapWithPrevious = hasOverlapWithPrevious,
                hasOverlapWithNext = hasOverlapWithNext,
            )
        }
    }

    /**
     * Back first clears the selected days and hides their sheet when the ViewModel says the sheet
     * should close, and leaves the screen only otherwise.
     */
    private fun handleBack() {
        if (viewModel.isBackHideBottomSheet()) {
            viewModel.unSelectAllDays()
            viewModel.hideBottomSheet()
        } else {
            findNavController().navigateUp()
        }
    }

    private fun handleBackCalendarCachedData() {
        // peekContent reads the last month details state without consuming it, so states this
        // fragment already handled can be drawn again after returning. Any other state, or none,
        // draws nothing.
        when (val status = viewModel.unitCalendarMonthDetails.value?.peekContent()) {
            is UnitMonthCalendarDetailsState.ChangeDaysSelectionState -> {
                // Both branches redraw every section, and the selection sheet is restored
                // collapsed from the selected days.
                setSeasonsList(status.response.seasons)
                daysAdapter.submitList(status.response.days)
                setIndicatorsList(status.response.indicators)
                setGuestReservationsList(status.response.guestReservations)
                showBottomSheetIfNeeded(status.response.days.filterNotNull(), false)
            }

            is UnitMonthCalendarDetailsState.SuccessState -> {
                setSeasonsList(status.response.seasons)
                daysAdapter.submitList(status.response.days)
                setIndicatorsList(status.response.indicators)
                setGuestReservationsList(status.response.guestReservations)
                showBottomSheetIfNeeded(status.response.days.filterNotNull(), false)
            }

            else -> {}
        }
    }

    /**
     * Only a settings success is replayed: the header is redrawn and, if prices are still not
     * applied, the price prompt appears again.
     */
    private fun handleBackSettingsCachedData() {
        when (val status = viewModel.unitCalendarSettings.value?.peekContent()) {
            is UnitMonthCalendarSettingsState.SuccessState -> {
                setPageHeaderData(status.response)
                showAddUnitPricesBottomSheet(status.response)
            }

            else -> {}
        }
    }

    /**
     * These keys must match the ones used by the screen that sets the result. Both booleans
     * default to false when missing, in which case nothing is reloaded.
     */
    companion object {
        private const val CALENDAR_REFRESH_RESULT_KEY = "calendar_refresh_result"
        private const val BUNDLE_SHOULD_RELOAD_ALL = "should_reload_all_screen"
        private const val BUNDLE_SHOULD_RELOAD_PRICES = "should_reload_prices_section"
    }
}
