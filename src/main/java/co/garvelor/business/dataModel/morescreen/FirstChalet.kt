/*
 * Holds a chalet's id and title, read from JSON keys of the same names.
 */
package co.garvelor.business.dataModel.morescreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FirstChalet(
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("title")

    val title: String?
 )
