package co.garvelor.business.dataModel.morescreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class for the verification data block in the API response.
 */
@Keep
data class VerificationData(
    @SerializedName("vat_number")
    val vatNumber: String?,

    @SerializedName("provider_name")
    val providerName: String?,

    @SerializedName("provider_type")
    val providerType: String?,

    @SerializedName("incharge_type")
    val inchargeType: String?,

    @SerializedName("is_company")
    val isCompany: String?,

    @SerializedName("incharge_id_number")
    val inchargeIdNumber: String?,

    @SerializedName("incharge_born_date")
    val inchargeBornDate: String?,

    @SerializedName("incharge_mobile_number")
    val inchargeMobileNumber: String?,

    @SerializedName("incharge_email")
    val inchargeEmail: String?
)
