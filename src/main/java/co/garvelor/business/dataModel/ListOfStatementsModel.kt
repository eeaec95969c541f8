/*
 * Maps a JSON object's statements array to Statement entries, each an id and a date string, with
 * zero or null when absent.
 */
package co.garvelor.business.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ListOfStatementsModel(
    @SerializedName("statements")
    @Expose
    val statements: List<Statement> = emptyList()
) {
    data class Statement(
        @SerializedName("id")
        @Expose
        val id: Int = 0,
        @SerializedName("date")
        @Expose
        val date: String? = null
    )
}
