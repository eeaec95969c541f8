package co.garvelor.business.dataModel.sharepincode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The reserved unit. Files that import it see this class under the name Unit instead of
 * kotlin.Unit.
 */
data class Unit(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null
) : Serializable
