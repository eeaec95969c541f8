/*
 * Maps a list-of-change-requests JSON payload through Gson: the items array becomes ChangeRequest
 * entries, whose created_at and status objects map to CreatedAt and Status. Every constructor
 * parameter has a default, so a missing key stays null, zero, false or an empty list.
 */
package co.garvelor.business.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ListOfChangesRequestsModel(
    @SerializedName("items")
    @Expose
    val changeRequests: List<ChangeRequest> = emptyList()
) {
    data class ChangeRequest(
        @SerializedName("request_id")
        @Expose
        @JvmField
        val requestId: Int = 0,
        @SerializedName("chalet")
        @Expose
        @JvmField
        val chalet: String? = null,
        @SerializedName("unit")
        @Expose
        @JvmField
        val unit: String? = null,
        @SerializedName("reason")
        @Expose
        @JvmField
        val reason: String? = null,
        @SerializedName("column")
        @Expose
        val column: String? = null,
        @SerializedName("created_at")
        @Expose
        val createdAt: CreatedAt? = null,
        @SerializedName("created_by")
        @Expose
        val createdBy: String? = null,
        @SerializedName("type")
        @Expose
        val type: String? = null,
        @SerializedName("status")
        @Expose
        val status: Status? = null,
        @SerializedName("date")
        @Expose
        val date: String? = null,
        @SerializedName("time")
        @Expose
        val time: String? = null,
        @SerializedName("showCancelButton")
        @Expose
        val showCancelButton: Boolean = false,
        @SerializedName("showUnit")
        @Expose
        val showUnit: Boolean = false
    )

    /**
     * Holds the created_at object's date text, timezone name and numeric timezone_type; as an
     * inner class, each instance is bound to an enclosing list model.
     */
    inner class CreatedAt {
        @SerializedName("date")
        @Expose
        var date: String? = null

        @SerializedName("timezone")
        @Expose
        var timezone: String? = null

        @SerializedName("timezone_type")
        @Expose
        var timezoneType: Int = 0
    }

    /**
     * Carries the status colour and text exactly as the server sends them.
     */
    inner class Status {
        @SerializedName("statusColor")
        @Expose
        @JvmField
        var statusColor: String? = null

        @SerializedName("statusText")
        @Expose
        @JvmField
        var statusText: String? = null
    }
}
