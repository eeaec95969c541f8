/*
 * Maps one reservation entry of a dashboard JSON response to Kotlin properties, each bound to its
 * JSON key by SerializedName.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null.
 */
@Keep
data class LatestReservation(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("check_in")
    val checkIn: String?,
    @SerializedName("nights")
    val nights: Int?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("statusText")
    val statusText: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("user_name")
    val userName: String?
)
