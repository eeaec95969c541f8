/*
 * Maps the dashboard's top point units section: a title, its hint and the list.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * The empty-list default applies only for Kotlin callers omitting that argument.
 */
@Keep
data class PointsData(
    @SerializedName("top_point_units_title")
    val topPointUnitsTitle: String?,
    @SerializedName("top_point_units_title_hint")
    val topPointUnitsTitleHint: String?,
    @SerializedName("top_point_units")
    val topPointUnits: ArrayList<TopPointUnits> = arrayListOf()
)
