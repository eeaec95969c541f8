package co.garvelor.business.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of hosts' suggestions. Rows compare by value, so a page loaded twice adds nothing.
 */
data class SuggestionModel(
    @SerializedName("items")
    @Expose
    val items: List<Suggestion> = emptyList()
) {
    /**
     * The three percentages are the shares of each vote, shown once this host has voted.
     */
    data class Suggestion(
        @SerializedName("id")
        @Expose
        val id: Int = 0,
        @SerializedName("content")
        @Expose
        val content: String? = null,
        @SerializedName("provider_name")
        @Expose
        val providerName: String? = null,
        @SerializedName("is_voted_before")
        @Expose
        val isVotedBefore: Boolean = false,
        @SerializedName("low_important")
        @Expose
        val lowImportant: Int = 0,
        @SerializedName("medium_important")
        @Expose
        val mediumImportant: Int = 0,
        @SerializedName("high_important")
        @Expose
        val highImportant: Int = 0
    )
}
