/*
 * Sends create and update requests for a unit's weekly/monthly discount and reports their progress
 * as one-shot state events. Each public call first posts a loading event, maps the request body to
 * the domain model and runs the use case inside operationOnIo. When the call finishes it posts
 * loading-off, then either an error or a success event. Both operations share one LiveData stream,
 * so an observer cannot tell which call produced an event.
 */
package co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.features.discounts.weeklymonthly.domain.usecase.AddUnitWeeklyMonthlyUseCase
import co.garvelor.business.features.discounts.weeklymonthly.domain.usecase.UpdateUnitWeeklyMonthlyUseCase
import co.garvelor.business.features.discounts.weeklymonthly.presentation.mapper.toDomainModel
import co.garvelor.business.features.discounts.weeklymonthly.presentation.model.AddUnitWeeklyMonthlyDiscountState
import co.garvelor.business.features.discounts.weeklymonthly.presentation.model.WeeklyMonthlyRequestBodyModel
import co.garvelor.business.utils.SingleEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class WeeklyMonthlyViewModel @Inject constructor(
    private val addUnitWeeklyMonthlyUseCase: AddUnitWeeklyMonthlyUseCase,
    private val updateUnitWeeklyMonthlyUseCase: UpdateUnitWeeklyMonthlyUseCase
): CoroutineViewModel() {

    /**
     * One backing stream carries the results of both add and update, and it is exposed only
     * read-only.
     */
    private val _addUpdateWeeklyMonthly =
        MutableLiveData<SingleEvent<AddUnitWeeklyMonthlyDiscountState>>()


    private fun updateWeeklyMonthlyState(events: AddUnitWeeklyMonthlyDiscountState) {
        // The value is assigned directly rather than with postValue, so two calls in a row deliver
        // both events in order instead of merging them; renderState wraps it because it is called
        // from inside operationOnIo.
        renderState { _addUpdateWeeklyMonthly.value = SingleEvent(events) }

    }

    fun addDiscount(body: WeeklyMonthlyRequestBodyModel) {

        // Posted before the background work starts, so loading always comes first.
        updateWeeklyMonthlyState(AddUnitWeeklyMonthlyDiscountState.LoadingState(true))
        operationOnIo {

            addUnitWeeklyMonthlyUseCase(body.toDomainModel())
            .onFailure {
                // Loading is switched off before the error is posted, and each arrives as its own
                // event.
                updateWeeklyMonthlyState(AddUnitWeeklyMonthlyDiscountState.LoadingState(false))
                updateWeeklyMonthlyState(AddUnitWeeklyMonthlyDiscountState.ErrorState(it))
            }.onSuccess {
                updateWeeklyMonthlyState(AddUnitWeeklyMonthlyDiscountState.LoadingState(false))
                updateWeeklyMonthlyState(AddUnitWeeklyMonthlyDiscountState.SuccessState)
            }

        }
    }

    /**
     * Same flow as addDiscount, with id passed to the use case to pick the discount to change.
     */
    fun updateWeeklyMonthlyDiscount(id: Int, body: WeeklyMonthlyRequestBodyModel) {
        updateWeeklyMonthlyState(AddUnitWeeklyMonthlyDiscountState.LoadingState(true))
        operationOnIo {

            updateUnitWeeklyMonthlyUseCase(id, body.toDomainModel())
            .onFailure {
                updateWeeklyMonthlyState(AddUnitWeeklyMonthlyDiscountState.LoadingState(false))
                updateWeeklyMonthlyState(AddUnitWeeklyMonthlyDiscountState.ErrorState(it))
            }.onSuccess {
                updateWeeklyMonthlyState(AddUnitWeeklyMonthlyDiscountState.LoadingState(false))
                updateWeeklyMonthlyState(AddUnitWeeklyMonthlyDiscountState.SuccessState)
            }

        }
    }

    /**
     * Read-only view of the backing stream for observers.
     */
    val addUpdateWeeklyMonthly: LiveData<SingleEvent<AddUnitWeeklyMonthlyDiscountState>>
        get() = _addUpdateWeeklyMonthly
}
