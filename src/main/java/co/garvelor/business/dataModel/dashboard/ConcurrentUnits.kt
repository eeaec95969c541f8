/*
 * One in-progress unit parsed from JSON, tied to its chalet by id and title, with step counts and
 * progress text.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * The step counts are strings, so computing a ratio means parsing them first.
 */
@Keep
data class ConcurrentUnits(
    @SerializedName("unit_image")
    var unitImage: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("progress_text")
    var progressText: String?,
    @SerializedName("total_steps")
    var totalSteps: String?,
    @SerializedName("completed_steps")
    var completedSteps: String?,
    @SerializedName("unit_id")
    var unitId: Int?,
    @SerializedName("chalet_id")
    var chaletId: Int?,
    @SerializedName("chalet_title")
    var chaletTitle: String?,
    @SerializedName("unit_state")
    var unitState: Int?,
    @SerializedName("unit_created")
    var unitCreated: String?
)
