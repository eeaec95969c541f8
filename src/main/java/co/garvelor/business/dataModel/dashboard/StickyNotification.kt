/*
 * Pairs a count of today's reservations with the details of one reservation, both nullable, as
 * read from JSON by Gson.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StickyNotification (
    @SerializedName("today_reservations"         ) val todayReservations         : Int?,
    @SerializedName("random_reservation_details" ) val randomReservationDetails : RandomReservationDetails?,
)
