/*
 * Top-level Gson envelope pairing a success flag with chalet data, which defaults to an empty
 * ChaletData.
 */
package co.garvelor.business.dataModel.chalet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChaletsResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: ChaletData? = ChaletData(),
)
