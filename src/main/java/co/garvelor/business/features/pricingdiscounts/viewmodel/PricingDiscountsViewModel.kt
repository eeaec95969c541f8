/*
 * Holds the pricing and discount screen state for one unit by running six injected use cases and
 * publishing their outcomes through five LiveData streams. Each public method first publishes a
 * loading state, then runs its use case inside operationOnIo and publishes the result from the
 * returned Result's onSuccess or onFailure branch. The update helpers at the bottom assign the
 * streams through renderState, while the price-drop check posts directly with postValue. The
 * public boolean flags are shared with callers and are not touched by any method here.
 */
package co.garvelor.business.features.pricingdiscounts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.core.network.api.data.ResponseError
import co.garvelor.business.features.discounts.home.domain.usecase.GetUnitDiscountsUseCase
import co.garvelor.business.features.discounts.home.domain.usecase.UpdateUnitDiscountStatusUseCase
import co.garvelor.business.features.discounts.home.presentation.mapper.toDomainModel
import co.garvelor.business.features.discounts.home.presentation.mapper.toUiModel
import co.garvelor.business.features.discounts.home.presentation.model.ChangeUnitDiscountStatusBodyModel
import co.garvelor.business.features.discounts.home.presentation.model.GetUnitDiscountsState
import co.garvelor.business.features.discounts.home.presentation.model.UpdateUnitDiscountsState
import co.garvelor.business.features.pricing.home.domain.usecase.GetUnitPricingUseCase
import co.garvelor.business.features.pricing.home.domain.usecase.SetUnitPricingUseCase
import co.garvelor.business.features.pricing.home.domain.usecase.UpdateUnitPricingUseCase
import co.garvelor.business.features.pricing.home.domain.usecase.ValidatePriceDropUseCase
import co.garvelor.business.features.pricing.home.presentation.mapper.toDomainModel
import co.garvelor.business.features.pricing.home.presentation.mapper.toUiModel
import co.garvelor.business.features.pricing.home.presentation.model.GetUnitPricingState
import co.garvelor.business.features.pricing.home.presentation.model.UpdatePricingUnitBodyUiModel
import co.garvelor.business.features.pricing.home.presentation.model.UpdateUnitPricingState
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePriceDropState
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingBodyUiModel
import co.garvelor.business.utils.SingleEvent
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException
import kotlin.io.readText

@HiltViewModel
class PricingDiscountsViewModel @Inject constructor(
    private val getUnitPricingUseCase: GetUnitPricingUseCase,
    private val updateUnitPricingUseCase: UpdateUnitPricingUseCase,
    private val getUnitDiscountsUseCase: GetUnitDiscountsUseCase,
    private val setUnitPricingUseCase: SetUnitPricingUseCase,
    private val validatePriceDropUseCase: ValidatePriceDropUseCase,
    private val updateUnitDiscountStatusUseCase: UpdateUnitDiscountStatusUseCase
) : CoroutineViewModel() {

    /**
     * These four flags are read and set by callers only; nothing in this class changes them after
     * these initial values.
     */
    var isNeedToRefreshAllCalendarScreen = false
    var isNeedToRefreshCalendarPricesSection = false
    var isNeedToRefreshDiscountsList = false
    var isPriceApplied = true

    /**
     * Pricing, update and status results are wrapped in SingleEvent, while validation and discount
     * results are stored as plain states, so a newly attached observer of those two streams
     * receives the last state again.
     */
    private val _getPricing =
        MutableLiveData<SingleEvent<GetUnitPricingState>>()
    val getPricing: LiveData<SingleEvent<GetUnitPricingState>> get() = _getPricing

    private val _validatePricing =
        MutableLiveData<ValidatePriceDropState>()
    val validatePricing: LiveData<ValidatePriceDropState> get() = _validatePricing

    private val _updatePricing =
        MutableLiveData<SingleEvent<UpdateUnitPricingState>>()
    val updatePricing: LiveData<SingleEvent<UpdateUnitPricingState>> get() = _updatePricing

    private val _getDiscounts =
        MutableLiveData<GetUnitDiscountsState>()
    val getDiscounts: LiveData<GetUnitDiscountsState> get() = _getDiscounts

    private val _changeDiscountStatus =
        MutableLiveData<SingleEvent<UpdateUnitDiscountsState>>()
    val changDiscountStatus: LiveData<SingleEvent<UpdateUnitDiscountsState>> get() = _changeDiscountStatus

    /**
     * Reports through the same updatePricing stream as updateUnitPricing, so an observer cannot
     * tell which of the two calls produced a given SuccessState or ErrorState.
     */
    fun setUnitPricing(body: UpdatePricingUnitBodyUiModel) {
        updatePricingState(UpdateUnitPricingState.LoadingState(true))
        operationOnIo {
            setUnitPricingUseCase(body.toDomainModel())
                .onSuccess {
                    // LoadingState(false) is always published before the outcome, so observers can
                    // hide progress before showing the result.
                    updatePricingState(UpdateUnitPricingState.LoadingState(false))
                    updatePricingState(UpdateUnitPricingState.SuccessState)
                }.onFailure {
                    updatePricingState(UpdateUnitPricingState.LoadingState(false))
                    updatePricingState(UpdateUnitPricingState.ErrorState(it))
                }
        }
    }


    /**
     * Same state sequence as setUnitPricing: LoadingState(true), then LoadingState(false) followed
     * by SuccessState or ErrorState.
     */
    fun updateUnitPricing(body: UpdatePricingUnitBodyUiModel) {
        updatePricingState(UpdateUnitPricingState.LoadingState(true))
        operationOnIo {
            updateUnitPricingUseCase(body.toDomainModel())
                .onSuccess {
                    updatePricingState(UpdateUnitPricingState.LoadingState(false))
                    updatePricingState(UpdateUnitPricingState.SuccessState)
                }.onFailure {
                    updatePricingState(UpdateUnitPricingState.LoadingState(false))
                    updatePricingState(UpdateUnitPricingState.ErrorState(it))
                }
        }
    }

    /**
     * Unlike the other methods, this publishes one LoadingState with no matching false state; the
     * following SuccessState or ErrorState replaces it in the stream.
     */
    fun validatePriceDrop(body: ValidatePricingBodyUiModel) {
        // postValue only queues the value, so an observer may see just the later success or error
        // if both arrive close together.
        _validatePricing.postValue(ValidatePriceDropState.LoadingState)
        operationOnIo {
            validatePriceDropUseCase(body.toDomainModel())
                .onSuccess {
                    _validatePricing.postValue(ValidatePriceDropState.SuccessState(it!!.toUiModel()))
                }.onFailure {
                    _validatePricing.postValue(ValidatePriceDropState.ErrorState(it))
                }
        }
    }

    /**
     * Maps every returned pricing item to its UI model and delivers the whole list in a single
     * SuccessState.
     */
    fun getUnitPricing(unitId: Long) {
        updateGetPricingState(GetUnitPricingState.LoadingState(true))
        operationOnIo {
            getUnitPricingUseCase(unitId)
                .onSuccess {
                    updateGetPricingState(GetUnitPricingState.LoadingState(false))
                    updateGetPricingState(GetUnitPricingState.SuccessState(it!!.map { item -> item.toUiModel() }))
                }.onFailure {
                    updateGetPricingState(GetUnitPricingState.LoadingState(false))
                    updateGetPricingState(GetUnitPricingState.ErrorState(it))
                }
        }
    }

    /**
     * The default positionToBeRefresh of -1 means the whole list was loaded; any other value is
     * passed along so one row can be redrawn. For example, 3 produces
     * SuccessWithRefreshItemState(list, 3), and -1 produces SuccessState(list).
     */
    fun getUnitDiscounts(unitId: Long, dates: List<String>, positionToBeRefresh: Int = -1) {
        updateGetDiscountsState(GetUnitDiscountsState.LoadingState(true))
        operationOnIo {
            // An empty date list is sent as null
            getUnitDiscountsUseCase(unitId, dates.ifEmpty { null })
                .onSuccess {
                    updateGetDiscountsState(GetUnitDiscountsState.LoadingState(false))
                    // The else-if branch below is reached only when the position is -1, so exactly
                    // one success state is published per call.
                    if (positionToBeRefresh != -1) updateGetDiscountsState(
                        GetUnitDiscountsState.SuccessWithRefreshItemState(
                            it.toUiModel(), positionToBeRefresh
                        )
                    )
                    else if (positionToBeRefresh == -1) updateGetDiscountsState(
                        GetUnitDiscountsState.SuccessState(
                            it.toUiModel()
                        )
                    )

                }.onFailure {
                    updateGetDiscountsState(GetUnitDiscountsState.LoadingState(false))
                    updateGetDiscountsState(GetUnitDiscountsState.ErrorState(it))
                }
        }
    }

    /**
     * position is not sent with the request; it is only returned inside BackEndError so the caller
     * can locate the row whose status change failed.
     */
    fun changeUnitDiscountStatus(body: ChangeUnitDiscountStatusBodyModel, position: Int) {
        updateChangeDiscountStatusState(UpdateUnitDiscountsState.LoadingState(true))
        operationOnIo {
            updateUnitDiscountStatusUseCase(body.toDomainModel())
                .onSuccess {
                    updateChangeDiscountStatusState(UpdateUnitDiscountsState.LoadingState(false))
                    updateChangeDiscountStatusState(UpdateUnitDiscountsState.SuccessState)
                }.onFailure { exception: Throwable ->
                    updateChangeDiscountStatusState(UpdateUnitDiscountsState.LoadingState(false))
                    // A bad request carries the backend's message for the changed item
                    if (exception is HttpException) if (exception.code() == 400) {
                        // This is the HTTP error body, which is separate from the request body
                        // parameter. Reading its charStream consumes it, so it can be parsed only
                        // once.
                        val body = exception.response()?.errorBody()
                        if (body != null) {
                            // JSONObject throws on text that is not a JSON object, and Gson can
                            // throw on a mismatched shape. runCatching turns both into null, and
                            // the code then falls back to ErrorState.
                            val response = runCatching {
                                Gson().fromJson(
                                    JSONObject(body.charStream().readText()).toString(),
                                    ResponseError::class.java
                                )
                            }.getOrNull()
                            val message = response?.message
                            // Only a 400 response whose body parses to a non-null message becomes
                            // BackEndError. A non-HTTP failure, another status code, a missing
                            // body, a parse failure or a null message all publish ErrorState with
                            // the original exception.
                            if (message != null) {
                                updateChangeDiscountStatusState(
                                    UpdateUnitDiscountsState.BackEndError(
                                        message,
                                        position
                                    )
                                )
                            } else updateChangeDiscountStatusState(UpdateUnitDiscountsState.ErrorState(exception))
                        } else updateChangeDiscountStatusState(UpdateUnitDiscountsState.ErrorState(exception))
                    } else updateChangeDiscountStatusState(
                        UpdateUnitDiscountsState.ErrorState(
                            exception
                        )
                    ) else updateChangeDiscountStatusState(UpdateUnitDiscountsState.ErrorState(exception))
                }
        }
    }


    /**
     * All four helpers assign through renderState and LiveData.value instead of postValue; unlike
     * validatePriceDrop, they rely on whatever thread handling renderState provides.
     */
    private fun updateGetPricingState(events: GetUnitPricingState) = renderState {
        _getPricing.value = SingleEvent(events)
    }

    private fun updatePricingState(events: UpdateUnitPricingState) = renderState {
        _updatePricing.value = SingleEvent(events)
    }

    /**
     * Discount states are stored unwrapped, matching the plain getDiscounts stream type.
     */
    private fun updateGetDiscountsState(events: GetUnitDiscountsState) = renderState {
        _getDiscounts.value = events
    }

    /**
     * Loading, success, BackEndError and ErrorState for status changes all pass through this
     * helper, each wrapped in a new SingleEvent.
     */
    private fun updateChangeDiscountStatusState(events: UpdateUnitDiscountsState) = renderState {
        _changeDiscountStatus.value = SingleEvent(events)
    }
}
