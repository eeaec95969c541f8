/*
 * Describes one reservation, read from JSON by Gson, as a user, a unit, a night count and check-in
 * and check-out strings.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.gson.annotations.SerializedName

/**
 * The user and unit must be passed, while the other fields default to null.
 */
data class RandomReservationDetails (
    @SerializedName("user"         ) val user        : User?,
    @SerializedName("nights"       ) val nights      : Int?     = null,
    @SerializedName("check_in"     ) val checkIn     : String?  = null,
    @SerializedName("check_out"    ) val checkOut    : String?  = null,
    @SerializedName("unit"         ) val unit        : Unit?
    )
