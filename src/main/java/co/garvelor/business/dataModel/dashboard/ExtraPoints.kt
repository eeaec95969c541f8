/*
 * Describes an extra-points block: title, total, info text, a lotti string, welcome text and
 * nested photo and video sections, each read from the matching JSON key.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExtraPoints(
    @SerializedName("title") var title: String?,
    @SerializedName("total") var total: Int?,
    @SerializedName("info") var info: String?,
    @SerializedName("lotti") var lotti: String?,
    @SerializedName("welcome") var welcome: String?,
    @SerializedName("photos") var photos: Photos?,
    @SerializedName("videos") var videos: Videos?,
)
