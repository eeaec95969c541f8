/*
 * Backs a unit's monthly calendar screen: it loads the unit's calendar settings, a month of day
 * details and a yearly calendar, and turns each use case result into loading, success or error
 * states on LiveData streams. Most streams wrap each state in a new SingleEvent, and the private
 * update helpers write those values inside the inherited renderState. Day selection is kept inside
 * the month-details state by rewriting each day's isSelected flag. The selection methods therefore
 * do nothing until getCalendarMonthDetails has produced a SuccessState or
 * ChangeDaysSelectionState. Selected nights load their pricing into a bottom-sheet stream, and
 * changeAvailabilityState acts only once that stream holds a SuccessState.
 */
package co.garvelor.business.features.calendar.months.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.features.calendar.months.domain.usecase.details.GetUnitMonthCalendarDetailsUseCase
import co.garvelor.business.features.calendar.months.domain.usecase.settings.GetUnitCalendarSettingsUseCase
import co.garvelor.business.features.calendar.months.presentation.mapper.toUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayIndicatorUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarStatusUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.SeasonUiMonthCalendarModel
import co.garvelor.business.features.calendar.months.presentation.model.UnitMonthDetailsCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.states.CalendarSelectedNightsDetailsState
import co.garvelor.business.features.calendar.months.presentation.states.FilterDiscountsState
import co.garvelor.business.features.calendar.months.presentation.states.UnitMonthCalendarDetailsState
import co.garvelor.business.features.calendar.months.presentation.states.UnitMonthCalendarSettingsState
import co.garvelor.business.features.calendar.months.presentation.states.UnitMonthlyDaysSelectionCalendarState
import co.garvelor.business.features.calendar.months.presentation.states.UnitYearlyCalendarState
import co.garvelor.business.features.calendar.months.presentation.states.UpdateMultipleDaysPriceState
import co.garvelor.business.features.calendar.year.domain.usecase.GetUnitYearlyCalendarUseCase
import co.garvelor.business.features.calendar.year.presentation.mapper.toUiModel
import co.garvelor.business.features.pricing.home.domain.usecase.ValidatePriceDropUseCase
import co.garvelor.business.features.pricing.home.presentation.mapper.toDomainModel
import co.garvelor.business.features.pricing.home.presentation.mapper.toUiModel
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePriceDropState
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingBodyUiModel
import co.garvelor.business.features.pricing.multiple.domain.usecase.ActivateAvailabilityDaysStateUseCase
import co.garvelor.business.features.pricing.multiple.domain.usecase.DeActivateAvailabilityDaysStateUseCase
import co.garvelor.business.features.pricing.multiple.domain.usecase.GetMultipleDaysPricingDetailsUseCase
import co.garvelor.business.features.pricing.multiple.domain.usecase.UpdateMultipleDaysPriceUseCase
import co.garvelor.business.features.pricing.multiple.presentation.mapper.toDomainModel
import co.garvelor.business.features.pricing.multiple.presentation.mapper.toUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.ChangeAvailabilityStateBodyUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.MultipleDaysAvailabilityStateUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.UpdateMultiplePriceBodyUiModel
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * All requests run inside the inherited operationOnIo, and every outcome is turned into a state
 * pushed to the matching LiveData stream, so callers observe the streams instead of receiving
 * return values.
 */
@HiltViewModel
class UnitMonthCalendarViewModel @Inject constructor(
    val getUnitCalendarSettingsUseCase: GetUnitCalendarSettingsUseCase,
    val getUnitMonthCalendarDetailsUseCase: GetUnitMonthCalendarDetailsUseCase,
    val getUnitYearlyCalendarUseCase: GetUnitYearlyCalendarUseCase,
    val getMultipleDaysPricingDetailsUseCase: GetMultipleDaysPricingDetailsUseCase,
    val activateAvailabilityDaysStateUseCase: ActivateAvailabilityDaysStateUseCase,
    val deActivateAvailabilityDaysStateUseCase: DeActivateAvailabilityDaysStateUseCase,
    private val validatePriceDropUseCase: ValidatePriceDropUseCase,
    val updateMultipleDaysPriceUseCase: UpdateMultipleDaysPriceUseCase,

    ) : CoroutineViewModel() {
    /**
     * Holds the days last passed to getSelectedNightsDetails. The list is compared to skip
     * reloading an unchanged selection, and changeAvailabilityState takes its dates from it rather
     * than from the bottom-sheet state.
     */
    private val currentSelectedDays = arrayListOf<DayUnitCalendarUiModel>()
    /**
     * The stream starts out holding LoadingState(true), so an observer that subscribes before
     * getCalendarSettings runs still sees a loading state first.
     */
    private val _unitCalendarSettings =
        MutableLiveData<SingleEvent<UnitMonthCalendarSettingsState>>().apply {
            value = SingleEvent(UnitMonthCalendarSettingsState.LoadingState(true))
        }
    private val _unitCalendarMonthDetails =
        MutableLiveData<SingleEvent<UnitMonthCalendarDetailsState>>()
    private val _unitCalendarYearly = MutableLiveData<SingleEvent<UnitYearlyCalendarState>>()
    private val _selectedDays = MutableLiveData<SingleEvent<UnitMonthlyDaysSelectionCalendarState>>()
    private val _selectedDaysDetails =
        MutableLiveData<SingleEvent<CalendarSelectedNightsDetailsState>>()
    /**
     * Unlike most streams, this one and _validatePricing hold raw states with no SingleEvent
     * wrapper.
     */
    private val _updateMultipleDaysPrices =
        MutableLiveData<UpdateMultipleDaysPriceState>()
    private val _filterDiscounts = MutableLiveData<SingleEvent<FilterDiscountsState>>()
    private val _validatePricing = MutableLiveData<ValidatePriceDropState>()

    val unitCalendarMonthDetails: LiveData<SingleEvent<UnitMonthCalendarDetailsState>>
        get() = _unitCalendarMonthDetails

    val updateMultipleDaysPrices: LiveData<UpdateMultipleDaysPriceState>
        get() = _updateMultipleDaysPrices

    val filterDiscounts: LiveData<SingleEvent<FilterDiscountsState>>
        get() = _filterDiscounts

    val validatePricing: LiveData<ValidatePriceDropState>
        get() = _validatePricing

    val unitCalendarSettings: LiveData<SingleEvent<UnitMonthCalendarSettingsState>>
        get() = _unitCalendarSettings
    val unitCalendarYearly: LiveData<SingleEvent<UnitYearlyCalendarState>>
        get() = _unitCalendarYearly
    val selectedDays: LiveData<SingleEvent<UnitMonthlyDaysSelectionCalendarState>>
        get() = _selectedDays
    val selectedDaysDetails: LiveData<SingleEvent<CalendarSelectedNightsDetailsState>>
        get() = _selectedDaysDetails

    /**
     * Only packs the arguments into one SetBottomSheetSelectedDays event. It neither touches
     * currentSelectedDays nor loads any pricing.
     */
    fun setSelectedDays(
        title: String,
        selectedDays: List<DayUnitCalendarUiModel>,
        unitID: Long,
        currentDate: String,
        bottomSheetExpanded: Boolean,
        unitTitle: String,
    ) {
        renderState {
            _selectedDays.value = SingleEvent(
                UnitMonthlyDaysSelectionCalendarState.SetBottomSheetSelectedDays(
                    title = title,
                    selectedDates = selectedDays,
                    unitId = unitID,
                    currentDate = currentDate,
                    isExpanded = bottomSheetExpanded,
                    unitTitle = unitTitle
                )
            )
        }
    }

    /**
     * Loads pricing and availability details for the selected nights into the bottom-sheet stream.
     * An unchanged selection is skipped unless isForcedToRefresh is true.
     */
    fun getSelectedNightsDetails(
        unitId: Long,
        newSelectedDays: List<DayUnitCalendarUiModel>,
        isForcedToRefresh: Boolean = false,
    ) {
        // List equality compares element by element in order. For example [day 3, day 4] against
        // [day 4, day 3] counts as a change and triggers a reload, while an identical list with
        // the flag false returns without emitting anything.
        if (isForcedToRefresh || currentSelectedDays.toList() != newSelectedDays) {
            currentSelectedDays.clear()
            currentSelectedDays.addAll(newSelectedDays)
            // Loading is emitted before the request starts, so the sheet replaces any earlier
            // details or error right away.
            updateMultipleDaysBottomSheetState(CalendarSelectedNightsDetailsState.LoadingState)
            // The request uses a copy of the dates taken at this point, after the list was
            // replaced above, so later selection changes do not affect it.
            val requestedDates = currentSelectedDays.map { it.date }
            // Each call starts its own request. Two quick changes can therefore both post results,
            // and whichever finishes last stays on the stream.
            operationOnIo {
                getMultipleDaysPricingDetailsUseCase.invoke(unitId,
                    requestedDates).onSuccess {
                    updateMultipleDaysBottomSheetState(
                        CalendarSelectedNightsDetailsState.SuccessState(
                            response = it.toUiModel()
                        )
                    )
                }.onFailure {
                    renderState {
                        updateMultipleDaysBottomSheetState(
                            CalendarSelectedNightsDetailsState.ErrorState(
                                throwable = it,
                            )
                        )
                    }

                }
            }
        }
    }

    /**
     * Acts only on ChangeDaysSelectionState. A plain SuccessState, where no day has been changed
     * yet, and all other states are left as they are.
     */
    fun unSelectAllDays() {
        unitCalendarMonthDetails.value?.peekContent()?.apply {
            when (this) {
                is UnitMonthCalendarDetailsState.ChangeDaysSelectionState -> {
                    updateCalendarDetailsState(
                        UnitMonthCalendarDetailsState.ChangeDaysSelectionState(
                            response = UnitMonthDetailsCalendarUiModel(
                                days = response.days.map { it?.copy(isSelected = false) },
                                guestReservations = response.guestReservations,
                                seasons = response.seasons,
                                indicators = response.indicators
                            )
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * numberOFMonths goes to the use case unchanged. forceToShow is only carried into the success
     * state, so an error carries no such flag.
     */
    fun getYearlyCalendar(unitId: Long, numberOFMonths: Int, forceToShow: Boolean = false) {
        operationOnIo {
            getUnitYearlyCalendarUseCase.invoke(unitId, numberOFMonths).onSuccess {
                updateCalendarYearlyState(
                    UnitYearlyCalendarState.SuccessState(
                        response = it.toUiModel(),
                        forcedToShow = forceToShow
                    )
                )
            }.onFailure {
                updateCalendarYearlyState(
                    UnitYearlyCalendarState.ErrorState(
                        throwable = it,
                    )
                )
            }
        }
    }

    /**
     * Uses postValue instead of renderState, so the loading state is queued at once from whatever
     * thread calls this.
     */
    fun validatePriceDrop(body: ValidatePricingBodyUiModel) {
        _validatePricing.postValue(ValidatePriceDropState.LoadingState)
        operationOnIo {
            validatePriceDropUseCase.invoke(body.toDomainModel()).onSuccess {
                // The success payload is asserted non-null before it is mapped.
                _validatePricing.postValue(ValidatePriceDropState.SuccessState(it!!.toUiModel()))
            }.onFailure {
                _validatePricing.postValue(ValidatePriceDropState.ErrorState(it))
            }
        }
    }

    /**
     * Stores the unit id and date in the public cache fields before loading, so they hold the
     * values of the latest request even when it fails.
     */
    fun getCalendarSettings(unitId: Long, currentDate: String) {
        cachedUnitId = unitId
        cachedCurrentDate = currentDate
        // Sets loading again even though the stream starts as loading, so a second call, such as a
        // retry after an error, also shows it.
        updateCalendarSettingsState(UnitMonthCalendarSettingsState.LoadingState(true))
        operationOnIo {
            getUnitCalendarSettingsUseCase.invoke(unitId).onSuccess {
                // Both outcomes first emit LoadingState(false) and then the result, so observers
                // can hide the loader without inspecting the result type.
                updateCalendarSettingsState(UnitMonthCalendarSettingsState.LoadingState(false))
                updateCalendarSettingsState(
                    UnitMonthCalendarSettingsState.SuccessState(
                        response = it.toUiModel()
                    )
                )
            }.onFailure {
                updateCalendarSettingsState(UnitMonthCalendarSettingsState.LoadingState(false))
                updateCalendarSettingsState(
                    UnitMonthCalendarSettingsState.ErrorState(
                        throwable = it,
                    )
                )
            }
        }
    }

    /**
     * Only updates cachedCurrentDate, never cachedUnitId. With showLoading set to false no
     * loading-on state is emitted, which lets a refresh keep the current grid, but
     * LoadingState(false) is still emitted when the request ends.
     */
    fun getCalendarMonthDetails(unitId: Long, currentDate: String, showLoading: Boolean = true) {
        cachedCurrentDate = currentDate
        if (showLoading) {
            updateCalendarDetailsState(UnitMonthCalendarDetailsState.LoadingState(true))
        }
        operationOnIo {
            getUnitMonthCalendarDetailsUseCase.invoke(
                unitId = unitId, currentDate = currentDate.dropLast(3)
            ).onSuccess {
                // A successful load replaces any ChangeDaysSelectionState with a fresh
                // SuccessState, so selections made before a reload are not carried over.
                updateCalendarDetailsState(UnitMonthCalendarDetailsState.LoadingState(false))
                updateCalendarDetailsState(
                    UnitMonthCalendarDetailsState.SuccessState(
                        response = it.toUiModel(
                            currentDate = currentDate.dropLast(
                                3
                            )
                        )
                    )
                )
            }.onFailure {
                updateCalendarDetailsState(UnitMonthCalendarDetailsState.LoadingState(false))
                updateCalendarDetailsState(
                    UnitMonthCalendarDetailsState.ErrorState(
                        throwable = it,
                    )
                )
            }
        }
    }

    /**
     * Sets one day's isSelected flag. Whether the current state is SuccessState or
     * ChangeDaysSelectionState, the result is always a ChangeDaysSelectionState. In loading, error
     * or flush states the tap is dropped.
     */
    fun updateDaysSelectionState(
        date: String,
        isSelected: Boolean,
        isBottomSheetExpanded: Boolean = false,
    ) {
        _unitCalendarMonthDetails.value?.peekContent()?.apply {
            when (this) {
                is UnitMonthCalendarDetailsState.SuccessState -> {
                    updateCalendarDetailsState(
                        UnitMonthCalendarDetailsState.ChangeDaysSelectionState(
                            response = UnitMonthDetailsCalendarUiModel(
                                days = response.days.map {
                                    // For a null padding cell it?.date is null, which never equals
                                    // the non-null date, so it.copy below only runs on real days.
                                    // Every day whose date string matches is changed, not just the
                                    // first.
                                    if (it?.date == date) {
                                        it.copy(isSelected = isSelected)
                                    } else {
                                        it
                                    }
                                },
                                guestReservations = response.guestReservations,
                                seasons = response.seasons,
                                indicators = response.indicators
                            ),
                            isBottomSheetExpanded
                        )
                    )
                }

                is UnitMonthCalendarDetailsState.ChangeDaysSelectionState -> {
                    updateCalendarDetailsState(
                        UnitMonthCalendarDetailsState.ChangeDaysSelectionState(
                            response = UnitMonthDetailsCalendarUiModel(
                                days = response.days.map {
                                    if (it?.date == date) {
                                        it.copy(isSelected = isSelected)
                                    } else {
                                        it
                                    }
                                },
                                guestReservations = response.guestReservations,
                                seasons = response.seasons,
                                indicators = response.indicators
                            ),
                            isBottomSheetExpanded
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Only ever selects and never clears. Days outside dates keep their current flags, and the
     * sheet is always marked expanded.
     */
    fun updateSeasonDaysSelectionState(
        dates: List<String>,
    ) {
        _unitCalendarMonthDetails.value?.peekContent()?.apply {
            when (this) {
                is UnitMonthCalendarDetailsState.SuccessState -> {
                    updateCalendarDetailsState(
                        UnitMonthCalendarDetailsState.ChangeDaysSelectionState(
                            response = UnitMonthDetailsCalendarUiModel(
                                days = response.days.map {
                                    // A day is selected only if its date is in dates, it is
                                    // AVAILABLE and it has no reservation. For example, a reserved
                                    // or busy day in the season's list stays unselected.
                                    if (dates.any { date ->
                                            it?.date == date
                                                    && it.status == DayUnitCalendarStatusUiModel.AVAILABLE
                                                    && it.reservation == null
                                        }) {
                                        // The condition above can only hold for a non-null day,
                                        // since it?.date == date fails for null, so the assertion
                                        // cannot throw here.
                                        it!!.copy(isSelected = true)
                                    } else {
                                        it
                                    }
                                },
                                guestReservations = response.guestReservations,
                                seasons = response.seasons,
                                indicators = response.indicators
                            ),
                            isBottomSheetExpanded = true
                        )
                    )
                }

                is UnitMonthCalendarDetailsState.ChangeDaysSelectionState -> {
                    updateCalendarDetailsState(
                        UnitMonthCalendarDetailsState.ChangeDaysSelectionState(
                            response = UnitMonthDetailsCalendarUiModel(
                                days = response.days.map {
                                    // Same filter as in the SuccessState branch, applied on top of
                                    // the selections already made.
                                    if (dates.any { date ->
                                            it?.date == date
                                                    && it.status == DayUnitCalendarStatusUiModel.AVAILABLE
                                                    && it.reservation == null
                                        }) {
                                        it!!.copy(isSelected = true)
                                    } else {
                                        it
                                    }
                                },
                                guestReservations = response.guestReservations,
                                seasons = response.seasons,
                                indicators = response.indicators
                            ),
                            isBottomSheetExpanded = true
                        )
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * The settings state is read before renderState runs. Navigation is emitted only if the
     * settings loaded successfully; otherwise nothing is emitted and the request is lost.
     */
    fun navigateToViewSelectedDiscounts(dates: List<String>) {
        val state = _unitCalendarSettings.value?.peekContent()
        renderState {
            if (state is UnitMonthCalendarSettingsState.SuccessState) {
                _filterDiscounts.value = SingleEvent(
                    FilterDiscountsState.NavigateToViewFilterDiscounts(
                        dates = dates,
                        unitTitle = state.response.unitTitle,
                        unitCoverImage = state.response.coverImage,
                        chaletTitle = state.response.chaletTitle
                    )
                )
            }
        }
    }

    /**
     * Sets the raw state without a SingleEvent wrapper, matching the type of
     * _updateMultipleDaysPrices.
     */
    private fun updateUpdateMultipleDaysBottomSheetState(event: UpdateMultipleDaysPriceState) {
        renderState {
            _updateMultipleDaysPrices.value = event
        }
    }

    /**
     * Each call wraps the state in a new SingleEvent, so even a state equal to the previous one is
     * delivered as a fresh event.
     */
    private fun updateCalendarDetailsState(event: UnitMonthCalendarDetailsState) {
        renderState {
            _unitCalendarMonthDetails.value = SingleEvent(event)
        }
    }

    private fun updateCalendarSettingsState(event: UnitMonthCalendarSettingsState) {
        renderState {
            _unitCalendarSettings.value = SingleEvent(event)
        }
    }

    private fun updateMultipleDaysBottomSheetState(event: CalendarSelectedNightsDetailsState) {
        renderState {
            _selectedDaysDetails.value = SingleEvent(event)
        }
    }

    private fun updateCalendarYearlyState(event: UnitYearlyCalendarState) {
        renderState {
            _unitCalendarYearly.value = SingleEvent(event)
        }
    }

    /**
     * Builds a placeholder grid for the month before real data arrives. It has leading nulls for
     * the weekdays before day 1, then one loading cell per day.
     */
    fun getCalendarLoadingList(currentDate: String): List<DayUnitCalendarUiModel?> {
        val daysList = mutableListOf<DayUnitCalendarUiModel?>()
        // The month from DateUtils is treated as 1-based, hence the minus one for Calendar's
        // 0-based MONTH field.
        val (month, year) = DateUtils.getMonthAndYear(currentDate)
        val calendar = Calendar.getInstance()
        calendar.apply {
            set(Calendar.MONTH, month - 1)
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // Empty cells before the first day of the month
        val firstDayLoggedInMonth = calendar.get(Calendar.DAY_OF_WEEK) - 1
        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so the grid starts on Sunday. A
        // month whose first day is a Wednesday (value 4) gets 3 null cells.
        for (i in 0 until firstDayLoggedInMonth) {
            daysList.add(null)
        }
        // Calendar fields are resolved lazily. Setting DAY_OF_MONTH to 1 after MONTH and YEAR
        // means this maximum belongs to the target month, even if today's day number does not
        // exist in it.
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..maxDay) {
            calendar.set(Calendar.DAY_OF_MONTH, i)
            // The pattern d gives the unpadded day of the month, such as 7 rather than 07. Each
            // placeholder's date is therefore only the day number, not a full date.
            val formatter = SimpleDateFormat("d", Locale.ENGLISH)
            val formattedDate = formatter.format(calendar.time)
            daysList.add(
                DayUnitCalendarUiModel(
                    date = formattedDate,
                    isLoading = true
                )
            )
        }
        return daysList
    }

    /**
     * Written by getCalendarSettings and getCalendarMonthDetails. It stays empty until one of them
     * runs.
     */
    var cachedCurrentDate: String = ""
    /**
     * Written only by getCalendarSettings. It stays 0 until that runs.
     */
    var cachedUnitId: Long = 0

    /**
     * Three placeholder seasons, because 0..2 is inclusive at both ends.
     */
    fun getSeasonsLoadingList() =
        mutableListOf<SeasonUiMonthCalendarModel>().also { list ->
            (0..2).forEach { _ ->
                list.add(
                    SeasonUiMonthCalendarModel(
                        isLoading = true
                    )
                )
            }
        }

    /**
     * size placeholder indicators, eight by default. A size of zero or less gives an empty list,
     * because repeat then does nothing.
     */
    fun getIndicatorsLoadingList(size: Int = 8) =
        mutableListOf<DayIndicatorUiModel>().also { list ->
            repeat(size) {
                list.add(
                    DayIndicatorUiModel(
                        isLoading = true
                    )
                )
            }
        }

    /**
     * Emits FlushState to the settings and month-details streams only. Afterwards the selection
     * methods and isAnyDaySelected find neither a success nor a change state, so they do nothing
     * and return false until data is loaded again.
     */
    fun flushUpdateMultipleDaysBottomSheetState() {
        updateCalendarSettingsState(UnitMonthCalendarSettingsState.FlushState)
        updateCalendarDetailsState(UnitMonthCalendarDetailsState.FlushState)
    }

    /**
     * Shows the sheet only if some day in the month-details state is selected. Otherwise nothing
     * is emitted.
     */
    fun showBottomSheet() {
        renderState {
            if (isAnyDaySelected()) {
                _selectedDays.value = SingleEvent(UnitMonthlyDaysSelectionCalendarState.ShowBottomSheet)
            }
        }
    }

    fun hideBottomSheet() {
        renderState {
            _selectedDays.value = SingleEvent(UnitMonthlyDaysSelectionCalendarState.HideBottomSheet)
        }
    }

    /**
     * Returns true when the last selection event was ShowBottomSheet or
     * SetBottomSheetSelectedDays. It returns false after HideBottomSheet or when no event has been
     * emitted yet.
     */
    fun isBackHideBottomSheet(): Boolean {
        val lastSelectedDaysState = _selectedDays.value?.peekContent()
        return (lastSelectedDaysState is UnitMonthlyDaysSelectionCalendarState.ShowBottomSheet)
                || lastSelectedDaysState is UnitMonthlyDaysSelectionCalendarState.SetBottomSheetSelectedDays
    }

    /**
     * Only SuccessState and ChangeDaysSelectionState carry days. Every other state, and a null
     * value, counts as nothing selected.
     */
    fun isAnyDaySelected(): Boolean {
        val lastState = _unitCalendarMonthDetails.value?.peekContent()
        if (lastState is UnitMonthCalendarDetailsState.SuccessState) {
            return lastState.response.days.any {
                it?.isSelected == true
            }
        }
        if (lastState is UnitMonthCalendarDetailsState.ChangeDaysSelectionState) {
            return lastState.response.days.any {
                it?.isSelected == true
            }
        }
        return false
    }


    /**
     * Sets loading before the request, then replaces it with a success or error state. The result
     * carries no data, so observers must reload the details themselves.
     */
    fun updateMultipleDaysPrice(unitId: Long, dates: List<String>, newPrice: Int) {
        updateUpdateMultipleDaysBottomSheetState(UpdateMultipleDaysPriceState.LoadingState)
        operationOnIo {
            updateMultipleDaysPriceUseCase.invoke(
                UpdateMultiplePriceBodyUiModel(
                    unitId = unitId,
                    dates = dates,
                    price = newPrice
                ).toDomainModel()
            ).onSuccess {
                updateUpdateMultipleDaysBottomSheetState(UpdateMultipleDaysPriceState.SuccessState)
            }.onFailure {
                updateUpdateMultipleDaysBottomSheetState(UpdateMultipleDaysPriceState.ErrorState(it))
            }
        }
    }

    /**
     * Toggles availability for the nights in currentSelectedDays. It runs only when the bottom
     * sheet holds loaded details: BUSY days are activated and AVAILABLE days are deactivated.
     */
    fun changeAvailabilityState(unitId: Long) {
        val state = _selectedDaysDetails.value?.peekContent()
        if (state is CalendarSelectedNightsDetailsState.SuccessState) {
            val selectedDates = currentSelectedDays.map { it.date }
            // The when is used as a statement, so any availability value not listed here does
            // nothing.
            when (state.response.availabilityState) {
                MultipleDaysAvailabilityStateUiModel.BUSY -> activateAvailability(
                    unitId,
                    selectedDates,
                    state
                )

                MultipleDaysAvailabilityStateUiModel.AVAILABLE -> deActivateAvailability(
                    unitId,
                    selectedDates,
                    state
                )
            }
        }
    }

    /**
     * Makes the dates available. The state passed in is kept as a snapshot, and its response is
     * what gets re-emitted afterwards.
     */
    private fun activateAvailability(
        unitId: Long,
        dates: List<String>,
        state: CalendarSelectedNightsDetailsState.SuccessState,
    ) {
        operationOnIo {
            activateAvailabilityDaysStateUseCase.invoke(
                ChangeAvailabilityStateBodyUiModel(
                    unitId = unitId,
                    dates = dates
                ).toDomainModel()
            ).onSuccess {
                // On success the sheet receives the loaded details with only the availability
                // flipped, and showMessage is set to true. On failure an error state is emitted,
                // then the loaded details again.
                updateMultipleDaysBottomSheetState(
                    CalendarSelectedNightsDetailsState.SuccessState(
                        response = state.response.copy(availabilityState = MultipleDaysAvailabilityStateUiModel.AVAILABLE),
                        isAvailabilityUpdated = true
                    )
                )
            }.onFailure {
                // The error state takes the place of the details on the stream until the snapshot
                // is sent again.
                updateMultipleDaysBottomSheetState(
                    CalendarSelectedNightsDetailsState.ErrorState(
                        throwable = it,
                    )
                )
                // The loaded details are sent again, so the sheet can retry the change.
                updateMultipleDaysBottomSheetState(
                    CalendarSelectedNightsDetailsState.SuccessState(response = state.response)
                )
            }
        }
    }

    /**
     * Makes the dates busy, the mirror of activateAvailability. The resulting state is BUSY, and
     * the snapshot is re-emitted the same way on failure.
     */
    private fun deActivateAvailability(
        unitId: Long,
        dates: List<String>,
        state: CalendarSelectedNightsDetailsState.SuccessState,
    ) {
        operationOnIo {
            deActivateAvailabilityDaysStateUseCase.invoke(
                ChangeAvailabilityStateBodyUiModel(
                    unitId = unitId,
                    dates = dates
                ).toDomainModel()
            ).onSuccess {
                // On success the sheet receives the loaded details with only the availability
                // flipped, and showMessage is set to true. On failure an error state is emitted,
                // then the loaded details again.
                updateMultipleDaysBottomSheetState(
                    CalendarSelectedNightsDetailsState.SuccessState(
                        response = state.response.copy(availabilityState = MultipleDaysAvailabilityStateUiModel.BUSY),
                        isAvailabilityUpdated = true
                    )
                )
            }.onFailure {
                updateMultipleDaysBottomSheetState(
                    CalendarSelectedNightsDetailsState.ErrorState(
                        throwable = it,
                    )
                )
                // The loaded details are sent again, so the sheet can retry the change.
                updateMultipleDaysBottomSheetState(
                    CalendarSelectedNightsDetailsState.SuccessState(response = state.response)
                )
            }
        }
    }

}
