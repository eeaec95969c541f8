package co.garvelor.business.dataModel.sharepincode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One reservation and its PIN code. autoSendPinCode is "0" when the code is not sent by itself;
 * checkInTime is "HH:mm".
 */
class SharePinCode : Serializable {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("pin_code")
    var pinCode: String? = null
    @SerializedName("pin_code_sent")
    var pinCodeSent: Boolean? = null
    @SerializedName("auto_send_pincode")
    var autoSendPinCode: String? = null
    @SerializedName("check_in_time")
    var checkInTime: String? = null
    @SerializedName("nights")
    var nights: Int? = null
    @SerializedName("unit")
    var unit: Unit? = null
    @SerializedName("user")
    var user: User? = null
}
