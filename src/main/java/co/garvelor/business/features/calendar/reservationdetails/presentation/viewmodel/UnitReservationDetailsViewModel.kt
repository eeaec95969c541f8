/*
 * Fetches three pieces of data about one reservation (the guest's phone number, the full
 * reservation details and the reservation timeline) through the shared Connect API client. Each
 * one is published on its own LiveData stream. Each public fetch first publishes a loading state,
 * builds a request path from the reservation id and, in the callback, publishes either a success
 * state carrying the parsed result or an error state. Every state is wrapped in a SingleEvent and
 * written only through private helpers that run inside renderState. The three requests share no
 * state and need no particular call order.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.dataModel.ResModel
import co.garvelor.business.dataModel.reservation.ReservationTimeline
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.PhoneGuestUnitCalendarState
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.ReservationDetailsUnitCalendarState
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.ReservationTimeLineUnitCalendarState
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UnitReservationDetailsViewModel
    @Inject
    constructor() : CoroutineViewModel() {
        // These getters are evaluated on each access, not at construction. So they can refer to
        // the backing fields declared below them.
        val phoneCall: LiveData<SingleEvent<PhoneGuestUnitCalendarState>> get() = _phoneCall
        val reservationDetails: LiveData<SingleEvent<ReservationDetailsUnitCalendarState>> get() = _reservationDetails
        val reservationTimeLine: LiveData<SingleEvent<ReservationTimeLineUnitCalendarState>> get() = _reservationTimeLine

        private val _reservationDetails =
            MutableLiveData<SingleEvent<ReservationDetailsUnitCalendarState>>()

        private val _phoneCall =
            MutableLiveData<SingleEvent<PhoneGuestUnitCalendarState>>()

        private val _reservationTimeLine =
            MutableLiveData<SingleEvent<ReservationTimeLineUnitCalendarState>>()

        fun callGuest(
            id: String,
            context: Context,
        ) {
            // Loading is published before the request starts, so observers see it before any
            // success or error from the callback.
            updatePhoneCallsState(PhoneGuestUnitCalendarState.LoadingState)
            val path = "call-request/get-phone?reservation_id=$id"
            Connect.getInstance().Api(path).callJson(context) { jsonObject, _ ->
                try {
                    // Only a true "success" flag leads to SuccessState. A false value, or a flag
                    // that optBoolean cannot read, falls through to ErrorState.
                    if (jsonObject.optBoolean("success")) {
                        val phone =
                            jsonObject.optString(
                                "phone",
                            )!!
                        // The phone string read from the response goes into SuccessState
                        // unchanged; no format check is made here.
                        updatePhoneCallsState(
                            PhoneGuestUnitCalendarState.SuccessState(
                                phone,
                            ),
                        )
                    } else {
                        updatePhoneCallsState(
                            PhoneGuestUnitCalendarState.ErrorState,
                        )
                    }
                } catch (e: Exception) {
                    updatePhoneCallsState(
                        PhoneGuestUnitCalendarState.ErrorState,
                    )
                }
            }
        }

        fun getReservationDetails(
            id: String,
            context: Context,
        ) {
            updateReservationDetailsState(ReservationDetailsUnitCalendarState.LoadingState)
            val path = "reservation/view?id=$id&expand=transfer"
            Connect.getInstance().Api(path).callJson(context) { jsonObject, _ ->
                try {
                    // Unlike callGuest, this checks no success flag. The whole response is
                    // re-serialised to a string and parsed by baseGson into ResModel, and any
                    // response Gson can parse is reported as success.
                    val data =
                        baseGson
                            .fromJson(jsonObject.toString(), ResModel::class.java)
                    updateReservationDetailsState(
                        ReservationDetailsUnitCalendarState.SuccessState(data),
                    )
                } catch (e: Exception) {
                    // This error state keeps the thrown exception, while the phone and timeline
                    // error states carry none.
                    updateReservationDetailsState(
                        ReservationDetailsUnitCalendarState.ErrorState(e),
                    )
                }
            }
        }

        fun getReservationTimeLine(
            id: String,
            context: Context,
        ) {
            updateReservationTimeLineState(ReservationTimeLineUnitCalendarState.LoadingState)
            val path = "/api/v1/gb/reservation/timeline/$id"
            Connect.getInstance().Api(path).callJson(context) { jsonObject, _ ->
                try {
                    // Like the details request, this has no success check: the response string is
                    // parsed straight into ReservationTimeline.
                    val data =
                        baseGson.fromJson(
                            jsonObject.toString(),
                            ReservationTimeline::class.java,
                        )
                    updateReservationTimeLineState(
                        ReservationTimeLineUnitCalendarState.SuccessState(data),
                    )
                } catch (e: Exception) {
                    updateReservationTimeLineState(
                        ReservationTimeLineUnitCalendarState.ErrorState,
                    )
                }
            }
        }

        // All three helpers wrap their state in a new SingleEvent and assign it to the backing
        // field inside renderState.
        private fun updatePhoneCallsState(events: PhoneGuestUnitCalendarState) {
            renderState { _phoneCall.value = SingleEvent(events) }
        }

        private fun updateReservationDetailsState(events: ReservationDetailsUnitCalendarState) {
            renderState { _reservationDetails.value = SingleEvent(events) }
        }

        private fun updateReservationTimeLineState(events: ReservationTimeLineUnitCalendarState) {
            renderState { _reservationTimeLine.value = SingleEvent(events) }
        }
    }
