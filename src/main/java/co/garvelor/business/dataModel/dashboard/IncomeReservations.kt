/*
 * One reservation row for income: id, check-in, nights, price, numeric status with its text and
 * color, and user name, all nullable.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Check-in and price stay strings as sent; statusText is the only camelCase JSON key here.
 */
@Keep
data class IncomeReservations(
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
