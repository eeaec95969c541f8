/*
 * Runs the screen for adding or editing one unit's discount. It loads a month calendar for the
 * unit, tracks which day strings the user has picked, fetches discount settings and existing
 * discount details, submits create or update requests, and checks a price drop. Each request first
 * emits a loading-true state and runs its use case through operationOnIo. It then emits
 * loading-false followed by either an error or a success state. The four SingleEvent streams are
 * written through renderState, while price validation posts plain states directly.
 * currentSelectedDays is the shared selection: getDiscountDetails replaces it, the toggle methods
 * edit it, and getCalendarMonthLiteDetails reads it to mark fetched days as selected, so details
 * loaded before the calendar appear pre-selected.
 */
package co.garvelor.business.features.discounts.add.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.core.network.api.data.ResponseError
import co.garvelor.business.features.calendar.months.presentation.mapper.getCalendarBlankDaysList
import co.garvelor.business.features.calendar.months.presentation.mapper.toUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel
import co.garvelor.business.features.discounts.add.domain.usecase.AddUnitDiscountUseCase
import co.garvelor.business.features.discounts.add.domain.usecase.GetDiscountDetailsUseCase
import co.garvelor.business.features.discounts.add.domain.usecase.GetDiscountsSettingsUseCase
import co.garvelor.business.features.discounts.add.domain.usecase.GetUnitMonthLiteCalendarDetailsUseCase
import co.garvelor.business.features.discounts.add.domain.usecase.UpdateUnitDiscountUseCase
import co.garvelor.business.features.discounts.add.presentation.mapper.toDomainModel
import co.garvelor.business.features.discounts.add.presentation.mapper.toUiModel
import co.garvelor.business.features.discounts.add.presentation.model.AddDiscountRequestBodyUiModel
import co.garvelor.business.features.discounts.add.presentation.model.AddOrUpdateDiscountState
import co.garvelor.business.features.discounts.add.presentation.model.CalendarMonthLiteUiModel
import co.garvelor.business.features.discounts.add.presentation.model.DiscountDetailsState
import co.garvelor.business.features.discounts.add.presentation.model.DiscountSettingsState
import co.garvelor.business.features.discounts.add.presentation.model.UnitMonthCalendarLiteDetailsState
import co.garvelor.business.features.pricing.home.domain.usecase.ValidatePriceDropUseCase
import co.garvelor.business.features.pricing.home.presentation.mapper.toDomainModel
import co.garvelor.business.features.pricing.home.presentation.mapper.toUiModel
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePriceDropState
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingBodyUiModel
import co.garvelor.business.utils.DateUtils
import co.garvelor.business.utils.SingleEvent
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import org.json.JSONObject
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt supplies the use cases, and each one backs exactly one public load or submit method below.
 */
@HiltViewModel
class AddEditUnitDiscountViewModel @Inject constructor(
    private val getUnitMonthLiteCalendarDetailsUseCase: GetUnitMonthLiteCalendarDetailsUseCase,
    private val getDiscountsSettingsUseCase: GetDiscountsSettingsUseCase,
    private val addUnitDiscountUseCase: AddUnitDiscountUseCase,
    private val getDiscountDetailsUseCase: GetDiscountDetailsUseCase,
    private val updateUnitDiscountUseCase: UpdateUnitDiscountUseCase,
    private val validatePriceDropUseCase: ValidatePriceDropUseCase
) : CoroutineViewModel() {

    /**
     * Holds the selected dates as plain strings that are matched by equality against
     * DayUnitCalendarUiModel.date, so their format must equal the one the calendar mapper
     * produces. changeSelectSate never adds a duplicate, but setSelectedDays keeps whatever
     * duplicates it is given.
     */
    private val currentSelectedDays: MutableList<String> = mutableListOf()


    private val _unitCalendarMonthLiteDetails: MutableLiveData<SingleEvent<UnitMonthCalendarLiteDetailsState>> =
        MutableLiveData()
    private val _addOrUpdateUnitDiscount: MutableLiveData<SingleEvent<AddOrUpdateDiscountState>> =
        MutableLiveData()
    private val _unitDiscountSettings: MutableLiveData<SingleEvent<DiscountSettingsState>> =
        MutableLiveData()
    private val _unitDiscountDetails: MutableLiveData<SingleEvent<DiscountDetailsState>> =
        MutableLiveData()
    /**
     * Unlike the other streams this one is not wrapped in SingleEvent, so an observer that
     * attaches again receives the last validation state again.
     */
    private val _validatePricing: MutableLiveData<ValidatePriceDropState> =
        MutableLiveData()



    /**
     * The four SingleEvent streams are written only through these helpers, and each call wraps the
     * state in a fresh SingleEvent.
     */
    private fun updateAddUpdateDiscountState(events: AddOrUpdateDiscountState) {
        renderState {
            _addOrUpdateUnitDiscount.value = SingleEvent(events)
        }
    }

    private fun updateCalendarDetailsState(events: UnitMonthCalendarLiteDetailsState) {
        renderState {
            _unitCalendarMonthLiteDetails.value = SingleEvent(events)
        }
    }


    private fun updateDiscountDetailsState(events: DiscountDetailsState) {
        renderState {
            _unitDiscountDetails.value = SingleEvent(events)
        }
    }


    private fun updateDiscountsSettingsState(events: DiscountSettingsState) {
        renderState {
            _unitDiscountSettings.value = SingleEvent(events)
        }
    }




    val addOrUpdateUnitDiscount: LiveData<SingleEvent<AddOrUpdateDiscountState>>
        get() = _addOrUpdateUnitDiscount


    val unitCalendarMonthLiteDetails: LiveData<SingleEvent<UnitMonthCalendarLiteDetailsState>>
        get() = _unitCalendarMonthLiteDetails

    val unitDiscountDetails: LiveData<SingleEvent<DiscountDetailsState>>
        get() = _unitDiscountDetails


    val unitDiscountSettings: LiveData<SingleEvent<DiscountSettingsState>>
        get() = _unitDiscountSettings

    val validatePricing: LiveData<ValidatePriceDropState>
        get() = _validatePricing


    /**
     * Returns the backing list itself rather than a copy, so a caller that mutates it changes the
     * view model's selection directly.
     */
    val selectedDays: MutableList<String>
        get() = currentSelectedDays

    val isAnyDaySelected: Boolean
        get() = currentSelectedDays.isNotEmpty()

    /**
     * Toggles membership: calling it twice with the same day leaves the selection unchanged. It
     * does not touch the calendar state, which updateDaysSelectionState updates separately.
     */
    fun changeSelectSate(day: String) {
        currentSelectedDays.apply {
            if (this.contains(day)) {
                remove(day)
            } else {
                add(day)
            }
        }
    }

    /**
     * Clears the list first so no earlier selection survives, then copies the given dates in their
     * given order.
     */
    fun setSelectedDays(selectedDays: MutableList<String>) {
        currentSelectedDays.apply {
            clear()
            addAll(selectedDays)
        }
    }


    /**
     * Builds a placeholder grid so the UI can show loading cells before data arrives. Leading
     * nulls pad the first week in Sunday-first columns, followed by one loading cell per day of
     * the month. For example, if the 1st is a Wednesday, DAY_OF_WEEK is 4, giving 3 nulls and then
     * cells "1" through the last day.
     */
    fun getCalendarLoadingList(currentDate: String): MutableList<DayUnitCalendarUiModel?> {
        val days = mutableListOf<DayUnitCalendarUiModel?>()

        // Get month and year from the current date
        val (month, year) = DateUtils.getMonthAndYear(currentDate)

        // Calendar months are zero-based, so a month value of 3 from getMonthAndYear is stored as
        // 2 below; the day is then set to the 1st so the weekday of the month's first day can be
        // read.
        val calendar = Calendar.getInstance()

        // Set month and year and reset to the 1st
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // Determine how many blank/null days to add at the start
        val firstDayOfWeek = (calendar.get(Calendar.DAY_OF_WEEK) - 1) // 0 = SUNDAY


        // Fill the leading blank days (before the 1st of the month)
        repeat(firstDayOfWeek) {
            days.add(null)
        }

        // Get number of days in the current month
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Add actual days for the month
        for (day in 1..daysInMonth) {
            calendar.set(Calendar.DAY_OF_MONTH, day)
            // The pattern "d" gives the day number without padding, for example "7" rather than
            // "07", and that string becomes the cell's date.
            val dayOfWeek = SimpleDateFormat("d", Locale.ENGLISH).format(calendar.time)


            days.add(
                DayUnitCalendarUiModel(
                    date = dayOfWeek,
                    isLoading = true
                )
            )
        }

        return days
    }

    /**
     * Maps the fetched days to UI models and marks any day found in currentSelectedDays as
     * selected. It then puts blank leading cells in front and emits success with the days, min
     * price and number of months. On failure it emits loading-false and then the error.
     */
    fun getCalendarMonthLiteDetails(unitId: Long, currentDate: String) {
        updateCalendarDetailsState(UnitMonthCalendarLiteDetailsState.LoadingState(true))
        operationOnIo {
            val result = getUnitMonthLiteCalendarDetailsUseCase(unitId, currentDate).onFailure {
                updateCalendarDetailsState(UnitMonthCalendarLiteDetailsState.LoadingState(false))
                updateCalendarDetailsState(UnitMonthCalendarLiteDetailsState.ErrorState(it))
            }

            result.onSuccess { details ->
                updateCalendarDetailsState(UnitMonthCalendarLiteDetailsState.LoadingState(false))


                val days =
                    details.days.map { it.toUiModel() }
                        .map { dayUnitCalendarUiModel ->
                            val index = currentSelectedDays.indexOfFirst { date ->
                                dayUnitCalendarUiModel.date == date
                            }
                            // A selected day gets hasDiscount forced to false, so a day in the
                            // current selection never carries both flags at once.
                            if (index != -1 ) {
                                dayUnitCalendarUiModel.copy(
                                    hasDiscount = false,
                                    isSelected = true
                                )
                            } else {
                                dayUnitCalendarUiModel
                            }
                        }

                // Appending "-01" turns the month string into that month's first day for the
                // blank-day helper; the returned list is then extended in place so the fetched
                // days follow the blanks.
                val blankPlaceHolder = getCalendarBlankDaysList(
                    currentDate + "-01"
                )
                blankPlaceHolder.addAll(days)


                updateCalendarDetailsState(

                        UnitMonthCalendarLiteDetailsState.SuccessState(
                            response = CalendarMonthLiteUiModel(
                                days = blankPlaceHolder,
                                minPrice = details.minPrice,
                                numberOfMonths = details.numberOfMonths,
                            )
                        )

                )
            }
        }
    }


    /**
     * Reads the last calendar state with peekContent, so the pending event is not consumed. It
     * flips isSelected on the cell whose date matches and emits the whole list as
     * ChangeDaysSelectionState. Because it accepts either SuccessState or an earlier
     * ChangeDaysSelectionState, repeated taps build on each other; in a loading or error state it
     * does nothing.
     */
    fun updateDaysSelectionState(date:String,isSelected: Boolean) {
        _unitCalendarMonthLiteDetails.value?.peekContent()?.let { state ->
            when (state) {
                is UnitMonthCalendarLiteDetailsState.SuccessState -> {
                    // Blank cells are null, so the safe call compares null with a non-null date,
                    // never matches, and the blanks pass through unchanged.
                    val days = state.response.days.map { dayUnitCalendarUiModel ->
                        if (dayUnitCalendarUiModel?.date == date ) {
                            dayUnitCalendarUiModel.copy(
                                isSelected = isSelected
                            )
                        } else {
                            dayUnitCalendarUiModel
                        }
                    }
                    updateCalendarDetailsState(
                        UnitMonthCalendarLiteDetailsState.ChangeDaysSelectionState(
                            days
                        )
                    )
                }
                is UnitMonthCalendarLiteDetailsState.ChangeDaysSelectionState -> {
                    val days = state.response.map { dayUnitCalendarUiModel ->
                        if (dayUnitCalendarUiModel?.date == date ) {
                            dayUnitCalendarUiModel.copy(
                                isSelected = isSelected
                            )
                        } else {
                            dayUnitCalendarUiModel
                        }
                    }
                    updateCalendarDetailsState(
                        UnitMonthCalendarLiteDetailsState.ChangeDaysSelectionState(
                            days
                        )
                    )
                }
                else -> {}
            }
        }

    }

    /**
     * The dates list is passed to the use case as is; the screen receives loading true, then
     * loading false, then either the error or the mapped settings.
     */
    fun getDiscountSettings(unitId: Long, dates: MutableList<String>) {
        updateDiscountsSettingsState(DiscountSettingsState.LoadingState(true))
        operationOnIo {
            val result =
                getDiscountsSettingsUseCase(unitId, dates).onFailure {
                    updateDiscountsSettingsState(DiscountSettingsState.LoadingState(false))

                    updateDiscountsSettingsState(DiscountSettingsState.ErrorState(it))
                }

            result.onSuccess { details ->
                updateDiscountsSettingsState(DiscountSettingsState.LoadingState(false))
                updateDiscountsSettingsState(DiscountSettingsState.SuccessState( details.toUiModel()))
            }
        }
    }

    /**
     * Loads one existing discount by id for editing, following the same loading, error and success
     * sequence as the other requests.
     */
    fun getDiscountDetails(id: Int) {
        updateDiscountDetailsState(DiscountDetailsState.LoadingState(true))
        operationOnIo {
            val result =
                getDiscountDetailsUseCase(id).onFailure {
                    updateDiscountDetailsState(DiscountDetailsState.LoadingState(false))

                    updateDiscountDetailsState(DiscountDetailsState.ErrorState(it))
                }

            result.onSuccess { details ->


                val selectedDays  = details.discountsDatesList.map {
                    it.date
                }

                // The selection is replaced before success is emitted, so a calendar fetch started
                // after this marks the discount's dates as selected.
                setSelectedDays(selectedDays.toMutableList())

                updateDiscountDetailsState(DiscountDetailsState.LoadingState(false))
                updateDiscountDetailsState(DiscountDetailsState.SuccessState( details.toUiModel()))
            }
        }
    }



    /**
     * Creating a discount differs from updating only in its failure path: an HTTP 400 response is
     * inspected for a server message.
     */
    fun addDiscount(body: AddDiscountRequestBodyUiModel) {
        updateAddUpdateDiscountState(AddOrUpdateDiscountState.LoadingState(true))
        operationOnIo {
            val result =
                addUnitDiscountUseCase(body.toDomainModel()).onFailure {
                    updateAddUpdateDiscountState(AddOrUpdateDiscountState.LoadingState(false))

                    // Check if the error is an HTTP 400 Bad Request with a specific response structure
                    if (it is HttpException && it.code() == 400) {
                        // The error body is read as text once. Wrapping it in JSONObject means a
                        // body that is not a JSON object throws, and runCatching turns that, or
                        // any Gson failure, into null.
                        val errorResponse = runCatching {
                            it.response()?.errorBody()?.charStream()?.readText()
                                ?.let { errorBody ->
                                    Gson().fromJson(
                                        JSONObject(errorBody).toString(),
                                        ResponseError::class.java
                                    )
                                }
                        }.getOrNull()

                        // When a 400 body has no readable message, the generic ErrorState is
                        // emitted after LoadingState(false).
                        errorResponse?.message?.let { message ->
                            // Handle specific API error message
                            updateAddUpdateDiscountState(
                                AddOrUpdateDiscountState.BackEndError(message)
                            )
                        } ?: updateAddUpdateDiscountState(AddOrUpdateDiscountState.ErrorState(it))
                    } else {
                        // Handle other types of exceptions
                        updateAddUpdateDiscountState(AddOrUpdateDiscountState.ErrorState(it))
                    }

                }

            // The returned details are ignored; success carries no payload.
            result.onSuccess { details ->
                updateAddUpdateDiscountState(AddOrUpdateDiscountState.LoadingState(false))

                updateAddUpdateDiscountState(
                    AddOrUpdateDiscountState.SuccessState
                )

            }
        }
    }
    /**
     * Any failure here, including an HTTP 400, is emitted as a generic ErrorState after
     * loading-false, with no parsing of the response body.
     */
    fun updateDiscount(id : Int, body: AddDiscountRequestBodyUiModel) {
        updateAddUpdateDiscountState(AddOrUpdateDiscountState.LoadingState(true))
        operationOnIo {
            val result =
                updateUnitDiscountUseCase(id,body.toDomainModel()).onFailure {
                    updateAddUpdateDiscountState(AddOrUpdateDiscountState.LoadingState(false))

                    updateAddUpdateDiscountState(AddOrUpdateDiscountState.ErrorState(it))


                }

            // As in addDiscount, success is emitted without using the returned details.
            result.onSuccess { details ->
                updateAddUpdateDiscountState(AddOrUpdateDiscountState.LoadingState(false))

                updateAddUpdateDiscountState(
                    AddOrUpdateDiscountState.SuccessState
                )

            }
        }
    }



    /**
     * Uses postValue directly instead of renderState. LoadingState carries no flag, so it is
     * replaced by either the error or the success state rather than switched off. If several
     * values are posted before the main thread runs, LiveData delivers only the last one.
     */
    fun validatePriceDrop(body: ValidatePricingBodyUiModel) {
        _validatePricing.postValue(ValidatePriceDropState.LoadingState)
        operationOnIo {
            val result =
                validatePriceDropUseCase(body.toDomainModel()).onFailure {
                    _validatePricing.postValue(ValidatePriceDropState.ErrorState(it))

                }

            // The result value is force-unwrapped before mapping to the UI model.
            result.onSuccess { details ->

                _validatePricing.postValue(
                    ValidatePriceDropState.SuccessState(details!!.toUiModel())
                )
            }
        }
    }

}
