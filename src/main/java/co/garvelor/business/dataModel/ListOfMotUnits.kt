/*
 * Describes a JSON payload of items, each with chalet, license and media fields, so that Gson can
 * map it into immutable Kotlin objects. The top-level object holds an optional items array. Each
 * Item can nest an optional cover photo and an optional license file. Every constructor parameter
 * has a default, so a missing key leaves 0, false or null rather than failing. Callers must
 * null-check items, the strings and the nested objects.
 */
package co.garvelor.business.dataModel

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * When the key is absent, items stays null rather than an empty list, so callers should iterate it
 * with a null-safe call.
 */
@StabilityInferred(parameters = 0)
data class ListOfMotUnits(
    @Expose
    @SerializedName("items")
    val items: List<Item>? = null,
){

    /**
     * Dates, the company flag and the identity, record and license references arrive as raw
     * strings and are not parsed here. motLicensedRef defaults to 0, so a stored 0 cannot be told
     * apart from a missing key.
     */
    @StabilityInferred(parameters = 0)
    data class Item(
        @Expose
        @SerializedName("id")
        val id: Int = 0,
        @Expose
        @SerializedName("chalet_id")
        val chaletId: Int = 0,
        @Expose
        @SerializedName("title")
        val title: String? = null,
        @Expose
        @SerializedName("url")
        val url: String? = null,
        @Expose
        @SerializedName("chalet_title")
        val chaletTitle: String? = null,
        @Expose
        @SerializedName("code")
        val code: String? = null,
        @Expose
        @SerializedName("isPublished")
        val isPublished: Boolean = false,
        @Expose
        @SerializedName("capacity")
        val capacity: Int = 0,
        @Expose
        @SerializedName("coverphoto")
        val coverphoto: Coverphoto? = null,
        @Expose
        @SerializedName("is_licensed")
        val isLicensed: Boolean = false,
        @Expose
        @SerializedName("mot_licensed_ref")
        val motLicensedRef: Int = 0,
        @Expose
        @SerializedName("is_company")
        val isCompany: String? = null,
        @Expose
        @SerializedName("identity_id")
        val identityID: String? = null,
        @Expose
        @SerializedName("cr_record")
        val crRecord: String? = null,
        @Expose
        @SerializedName("start_date")
        val startDate: String? = null,
        @Expose
        @SerializedName("end_date")
        val endDate: String? = null,
        @Expose
        @SerializedName("license_id")
        val licenseID: String? = null,
        @Expose
        @SerializedName("mot_file")
        val motFile: MOTFile? = null
    )

    /**
     * Keep stops shrinking tools from removing or renaming this class. JvmField exposes size and
     * name as public Java fields instead of getters. size defaults to 0L.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class MOTFile(
        @Expose
        @SerializedName("path")
        val path: String? = null,
        @Expose
        @SerializedName("base_url")
        val baseUrl: String? = null,
        @Expose
        @SerializedName("type")
        val type: String? = null,
        @Expose
        @SerializedName("size")
        @JvmField
        val size: Long = 0L,
        @Expose
        @SerializedName("name")
        @JvmField
        val name: String? = null
    )

    /**
     * The full, thumb and small strings and the links list are each nullable on their own. isMain
     * and isVideo read as false whenever their keys are missing.
     */
    @StabilityInferred(parameters = 0)
    data class Coverphoto(
        @Expose
        @SerializedName("id")
        val id: Int = 0,
        @Expose
        @SerializedName("path")
        val path: String? = null,
        @Expose
        @SerializedName("base_url")
        val baseUrl: String? = null,
        @Expose
        @SerializedName("full")
        val full: String? = null,
        @Expose
        @SerializedName("thumb")
        val thumb: String? = null,
        @Expose
        @SerializedName("small")
        val small: String? = null,
        @Expose
        @SerializedName("isMain")
        val isMain: Boolean = false,
        @Expose
        @SerializedName("is_video")
        val isVideo: Boolean = false,
        @Expose
        @SerializedName("_links")
        val links: List<String>? = null
    )
}
