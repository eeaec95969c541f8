/*
 * Lets a user pick days on a unit's monthly calendar and deactivate availability for them. A
 * screen can first show the placeholder grid from getCalendarLoadingList, then
 * getCalendarMonthLiteDetails loads the real month and posts loading, success or error states to
 * unitCalendarMonthLiteDetails. Day taps go through changeSelectSate, which edits the stored
 * selection, and updateDaysSelectionState, which rewrites the displayed list.
 * deActivateAvailability sends the stored selection and, on success, chains into skipDeactivation,
 * whose result reaches deactivateLiveData. Both LiveData fields wrap each state in SingleEvent.
 */
package co.garvelor.business.features.publishexperience.busy.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.features.calendar.months.presentation.mapper.getCalendarBlankDaysList
import co.garvelor.business.features.calendar.months.presentation.mapper.toUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel
import co.garvelor.business.features.discounts.add.domain.usecase.GetUnitMonthLiteCalendarDetailsUseCase
import co.garvelor.business.features.discounts.add.presentation.model.CalendarMonthLiteUiModel
import co.garvelor.business.features.discounts.add.presentation.model.UnitMonthCalendarLiteDetailsState
import co.garvelor.business.features.pricing.multiple.domain.usecase.DeActivateAvailabilityDaysStateUseCase
import co.garvelor.business.features.pricing.multiple.presentation.mapper.toDomainModel
import co.garvelor.business.features.pricing.multiple.presentation.model.ChangeAvailabilityStateBodyUiModel
import co.garvelor.business.features.publishexperience.busy.domain.usecase.SkipDeactivationDaysUseCase
import co.garvelor.business.features.publishexperience.busy.presentation.model.DeactivateUnitAvailabilityState
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.SingleEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

@HiltViewModel
class DeactivateUnitAvailabilityViewModel @Inject constructor(
    private val getUnitMonthLiteCalendarDetailsUseCase: GetUnitMonthLiteCalendarDetailsUseCase,
    private val deActivateAvailabilityDaysStateUseCase: DeActivateAvailabilityDaysStateUseCase,
    private val skipDeactivationDaysUseCase: SkipDeactivationDaysUseCase
) : CoroutineViewModel() {

    /**
     * Dates chosen by the user, kept across month reloads so a newly loaded month re-marks them as
     * selected; this same list is the body sent by deActivateAvailability.
     */
    private val currentSelectedDays: ArrayList<String> = ArrayList()

    private val _unitCalendarMonthLiteDetails =
        MutableLiveData<SingleEvent<UnitMonthCalendarLiteDetailsState>>()
    val unitCalendarMonthLiteDetails: LiveData<SingleEvent<UnitMonthCalendarLiteDetailsState>> =
        _unitCalendarMonthLiteDetails

    private fun updateCalendarDetailsState(response: UnitMonthCalendarLiteDetailsState) =
        renderState { postCalendarDetailsState(response) }

    /**
     * LiveData's value setter must run on the main thread, and the calls from operationOnIo blocks
     * reach this setter only through renderState.
     */
    private fun postCalendarDetailsState(response: UnitMonthCalendarLiteDetailsState) {
        _unitCalendarMonthLiteDetails.value =
            SingleEvent(response)
    }

    /**
     * Builds a Sunday-first grid of placeholders: one null per weekday before the 1st, then one
     * loading cell per day. For example, a 30-day month starting on a Wednesday (DAY_OF_WEEK 4)
     * gives 3 nulls plus 30 cells, 33 entries.
     */
    fun getCalendarLoadingList(currentDate: String): List<DayUnitCalendarUiModel?> {
        val emptyList: ArrayList<DayUnitCalendarUiModel?> = ArrayList()
        val (month, year) = DateUtils.getMonthAndYear(currentDate)

        val calendar = Calendar.getInstance()

        calendar[Calendar.MONTH] = month - 1 // month is 0-based in Calendar
        calendar[Calendar.YEAR] = year

        calendar[Calendar.DAY_OF_MONTH] = 1
        val firstDayOfMonth = calendar[Calendar.DAY_OF_WEEK]
        // DAY_OF_WEEK runs from Sunday = 1, so subtracting 1 gives the number of empty leading
        // columns.
        val startingWeekDayIndex = firstDayOfMonth - 1
        for (weekDayIndex in 0 until startingWeekDayIndex) emptyList.add(null)

        // Get the number of days in the specified month
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Now we can create an array of days for the given month and year
        for (i in 1..daysInMonth) {
            calendar[Calendar.DAY_OF_MONTH] = i
            // The "d" pattern yields the unpadded day number, such as "7".
            val dayName =
                SimpleDateFormat("d", Locale.ENGLISH)
                    .format(calendar.time)
            val uiModel =
                DayUnitCalendarUiModel(date = dayName, isLoading = true)
            emptyList.add(uiModel)
        }

        return emptyList
    }


    /**
     * Posts LoadingState(true) at once; both the success and failure branches post
     * LoadingState(false) before their result.
     */
    fun getCalendarMonthLiteDetails(unitId: Long, currentDate: String) {
        updateCalendarDetailsState(UnitMonthCalendarLiteDetailsState.LoadingState(true))
        operationOnIo {
            getUnitMonthLiteCalendarDetailsUseCase(
                unitId,
                currentDate
            ).fold({
                updateCalendarDetailsState(UnitMonthCalendarLiteDetailsState.LoadingState(false))
                // Days already in currentSelectedDays are shown selected and not busy, so choices
                // made in another month survive navigation.
                val uiMap = it.days.map { domainDay -> domainDay.toUiModel() }.map { day ->
                    if (day.date in currentSelectedDays)
                        day.copy(isBusy = false, isSelected = true)
                    else
                        day
                }
                // currentDate is used as a month string and "-01" forms its first day; the blank
                // days go in front so the real days line up under their weekday columns, as in
                // getCalendarLoadingList.
                val blankDaysList = getCalendarBlankDaysList("$currentDate-01")
                blankDaysList.addAll(uiMap)
                updateCalendarDetailsState(
                    UnitMonthCalendarLiteDetailsState.SuccessState(
                        CalendarMonthLiteUiModel(
                            blankDaysList,
                            it.minPrice,
                            it.numberOfMonths
                        )
                    )
                )
            }, {
                updateCalendarDetailsState(UnitMonthCalendarLiteDetailsState.LoadingState(false))
                updateCalendarDetailsState(
                    UnitMonthCalendarLiteDetailsState.ErrorState(it)
                )
            })
        }
    }

    /**
     * Acts only when the last posted state is a success or an earlier selection change; in a
     * loading or error state the tap is ignored. Only the day whose date matches gets the new
     * isSelected flag, and null blank cells stay null. It never touches currentSelectedDays, so
     * callers pair it with changeSelectSate.
     */
    fun updateDaysSelectionState(date: String, isSelected: Boolean) {
        when (val currentState = _unitCalendarMonthLiteDetails.value?.peekContent()) {
            is UnitMonthCalendarLiteDetailsState.SuccessState -> {
                val uiMap = currentState.response.days.map { day ->
                    day?.copy(isSelected = if (day.date == date) isSelected else day.isSelected)
                }
                updateCalendarDetailsState(
                    UnitMonthCalendarLiteDetailsState.ChangeDaysSelectionState(uiMap)
                )
            }

            is UnitMonthCalendarLiteDetailsState.ChangeDaysSelectionState -> {
                val uiMap =
                    currentState.response.map { day ->
                        day?.copy(isSelected = if (day.date == date) isSelected else day.isSelected)
                    }
                updateCalendarDetailsState(
                    UnitMonthCalendarLiteDetailsState.ChangeDaysSelectionState(uiMap)
                )
            }

            else -> {}
        }
    }

    /**
     * Toggles membership, so a date is never stored twice and a second tap removes it.
     */
    fun changeSelectSate(day: String) {
        if (day in currentSelectedDays)
            currentSelectedDays.remove(day)
        else
            currentSelectedDays.add(day)
    }

    /**
     * Reads the stored selection, not the displayed list.
     */
    val isAnyDaySelected: Boolean
        get() = currentSelectedDays.isNotEmpty()


    private val _deactivateState =
        MutableLiveData<SingleEvent<DeactivateUnitAvailabilityState>>()
    val deactivateLiveData: LiveData<SingleEvent<DeactivateUnitAvailabilityState>> =
        _deactivateState

    private fun postDeactivateState(response: DeactivateUnitAvailabilityState) {
        _deactivateState.value =
            SingleEvent(response)
    }

    private fun updateDeactivateState(response: DeactivateUnitAvailabilityState) {
        renderState { postDeactivateState(response) }
    }

    /**
     * On success it posts no state itself and hands off to skipDeactivation. That call posts
     * LoadingState again before its own success or error, so observers see loading twice. A
     * failure here ends the flow with ErrorState and skips that step.
     */
    fun deActivateAvailability(unitId: Long) {
        updateDeactivateState(DeactivateUnitAvailabilityState.LoadingState)
        operationOnIo {
            deActivateAvailabilityDaysStateUseCase(
                ChangeAvailabilityStateBodyUiModel(
                    unitId,
                    currentSelectedDays
                ).toDomainModel()
            ).fold({
                skipDeactivation(unitId)
            }, {
                updateDeactivateState(DeactivateUnitAvailabilityState.ErrorState(it))
            })
        }
    }

    /**
     * Also public, so a screen can call it directly to run only this step without deactivating any
     * days.
     */
    fun skipDeactivation(unitId: Long) {
        updateDeactivateState(DeactivateUnitAvailabilityState.LoadingState)
        operationOnIo {
            skipDeactivationDaysUseCase(
                unitId
            ).fold({
                updateDeactivateState(DeactivateUnitAvailabilityState.SuccessState)
            }, {
                updateDeactivateState(DeactivateUnitAvailabilityState.ErrorState(it))
            })
        }
    }

}
