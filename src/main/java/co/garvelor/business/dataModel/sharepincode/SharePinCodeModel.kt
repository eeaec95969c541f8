package co.garvelor.business.dataModel.sharepincode

import com.google.gson.annotations.SerializedName

/**
 * The coming reservations whose guests get the unit's PIN code ("gb/reservation/pincode").
 */
data class SharePinCodeModel(
    @SerializedName("data")
    val sharePinCode: List<SharePinCode> = emptyList()
)
