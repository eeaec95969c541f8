/*
 * A Gson target holding the policy link and a nullable list of suspensions. Both are null when
 * their keys are missing, so callers check them before use.
 */
package co.garvelor.business.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The account's suspensions, newest first, and the link to the suspension policy page.
 */
data class SuspensionModel(
    @SerializedName("link")
    @Expose
    val link: String? = null,
    @SerializedName("suspensions")
    @Expose
    val suspensions: ArrayList<Suspension>? = null
) {
    /**
     * days falls back to 0 when absent; createdAt and endDate stay as server strings.
     */
    data class Suspension(
        @SerializedName("reason")
        @Expose
        val reason: String? = null,
        @SerializedName("created_at")
        @Expose
        val createdAt: String? = null,
        @SerializedName("days")
        @Expose
        val days: Int = 0,
        @SerializedName("end_date")
        @Expose
        val endDate: String? = null
    )
}
