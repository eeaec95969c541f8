package co.garvelor.business.dataModel.morescreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the payload of the More screen.
 */
@Keep
data class MorePageData(
    @SerializedName("contact_us_provider_mobile")
    val contactUsProviderMobile: String?,

    @SerializedName("total_sales")
    val totalSales: String?,

    @SerializedName("total_confirmed_reservations")
    val totalConfirmedReservations: String?,

    @SerializedName("total_units")
    val totalUnits: String?,

    @SerializedName("current_online_units_count")
    val currentOnlineUnitsCount: String?,

    @SerializedName("verification_data")
    val verificationData: VerificationData?,

    @SerializedName("user_name")
    val userName: String?,

    @SerializedName("user_number")
    val userNumber: String?,

    @SerializedName("show_verify_popup")
    val showVerifyPopup: Boolean?,

    @SerializedName("can_claim_new")
    val canClaimNew: Boolean?,

    @SerializedName("agreement")
    val agreement: Boolean?,

    @SerializedName("total_chalet_count")
    val totalChaletCount: Int?,

    @SerializedName("first_chalet")
    val firstChalet: FirstChalet?,

    @SerializedName("android_version")
    val androidVersion: String?,

    @SerializedName("iOS_version")
    val iOSVersion: String?
)
