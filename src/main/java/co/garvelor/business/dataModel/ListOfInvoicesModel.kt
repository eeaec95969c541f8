/*
 * Maps a JSON object whose items array lists invoices into Item entries through Gson.
 */
package co.garvelor.business.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ListOfInvoicesModel(
    @SerializedName("items")
    @Expose
    val items: List<Item> = emptyList()
) {
    /**
     * Amount and VAT stay as the strings received, not parsed numbers; an absent key leaves its
     * property at zero or null.
     */
    data class Item(
        @SerializedName("id")
        @Expose
        val id: Int = 0,
        @SerializedName("code")
        @Expose
        val code: String? = null,
        @SerializedName("date")
        @Expose
        val date: String? = null,
        @SerializedName("date_header")
        @Expose
        val dateHeader: String? = null,
        @SerializedName("amount")
        @Expose
        val amount: String? = null,
        @SerializedName("vat")
        @Expose
        val vat: String? = null
    )
}
