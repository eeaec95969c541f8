/*
 * Carries one review mapped from JSON: its reservation id, comment, total points, a numeric score
 * with its text form, and the reviewer's username.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * All six fields are nullable and have no defaults.
 */
@Keep
data class Review (
    @SerializedName("reservation_id" ) val reservationId : Int?,
    @SerializedName("comment"        ) val comment       : String?,
    @SerializedName("total_points"   ) val totalPoints   : Int?,
    @SerializedName("score"          ) val score         : Double?,
    @SerializedName("score_text"     ) val scoreText     : String?,
    @SerializedName("username"       ) val username      : String?
)
