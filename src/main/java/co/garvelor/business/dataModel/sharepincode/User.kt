/*
 * Serializable, so a SharePinCode holding it can be serialized whole; both fields are optional.
 */
package co.garvelor.business.dataModel.sharepincode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
) : Serializable
