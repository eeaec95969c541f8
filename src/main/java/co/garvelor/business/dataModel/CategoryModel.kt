/*
 * Holds a category list response read by Gson: a success flag and a list of category entries, each
 * with text, photo and audit fields mapped from snake_case JSON keys.
 */
package co.garvelor.business.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields have defaults, so a body without these keys reads as a failure with no list; entries
 * inside the list may also be null.
 */
data class CategoryModel(
    @Expose
    @SerializedName("success")
    val success: Boolean = false,
    @Expose
    @SerializedName("data")
    val data: ArrayList<CategoryModel.Data?>? = null
)
{
    /**
     * Every field has a default, so Kotlin also emits a no-argument constructor that Gson can use;
     * missing keys stay null, and alphaImage and scaleFactor start at 1f. Those two have no
     * SerializedName, so Gson matches them by their own names, and being var they can change after
     * parsing.
     */
    data class Data(
        @Expose
        @SerializedName("id")
        val id: String? = null,
        @Expose
        @SerializedName("title")
        val title: String? = null,
        @Expose
        @SerializedName("description")
        val description: String? = null,
        @Expose
        @SerializedName("photo_path")
        val photoPath: String? = null,
        @Expose
        @SerializedName("photo_base_url")
        val photoBaseUrl: String? = null,
        @SerializedName("photo_type")
        @Expose
        val photoType: String? = null,
        @Expose
        @SerializedName("photo_size")
        val photoSize: String? = null,
        @Expose
        @SerializedName("status")
        val status: String? = null,
        @Expose
        @SerializedName("created_at")
        val createdAt: String? = null,
        @Expose
        @SerializedName("created_by")
        val createdBy: String? = null,
        @Expose
        @SerializedName("photo_name")
        val photoName: Any? = null,
        @Expose
        @SerializedName("photo_url")
        val photoUrl: String? = null,
        @Expose
        var alphaImage: Float=1f,
        @Expose
        var scaleFactor: Float=1f
    )
}
