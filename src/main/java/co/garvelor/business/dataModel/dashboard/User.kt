/*
 * A Gson target with one optional name, null when missing.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("name") val name: String? = null
)
