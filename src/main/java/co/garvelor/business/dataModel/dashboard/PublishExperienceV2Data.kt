/*
 * Holds a publish prompt read from JSON through the serialized names: a title, positive and
 * negative button texts, an apology text, a show-all flag, and concurrent and rejected unit lists.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every text and the flag must be passed and may be null, while either list left out of a Kotlin
 * call starts empty.
 */
@Keep
data class PublishExperienceV2Data(
    @SerializedName("show_all")
    var showAll: Boolean?,
    @SerializedName("title_text")
    var titleText: String?,
    @SerializedName("positive_text")
    var positiveText: String?,
    @SerializedName("negative_text")
    var negativeText: String?,
    @SerializedName("concurrent_units")
    var concurrentUnits: ArrayList<ConcurrentUnits>  = arrayListOf(),
    @SerializedName("rejected_units")
    var rejectedUnits: ArrayList<ConcurrentUnits>  = arrayListOf(),
    @SerializedName("apologize_text")
    var apologizeText: String?
    )
