/*
 * Wraps the JSON list of chalets, which starts empty when the key is absent.
 */
package co.garvelor.business.dataModel.chalet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChaletData(
    @SerializedName("chalets")
    val chalets: ArrayList<Chalets> = arrayListOf(),
)
