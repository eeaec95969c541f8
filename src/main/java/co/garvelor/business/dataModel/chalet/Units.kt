/*
 * Gson maps a chalet unit record onto nullable fields, each defaulting to null, so absent JSON
 * keys stay null.
 */
package co.garvelor.business.dataModel.chalet

import com.google.gson.annotations.SerializedName

/**
 * Ids arrive as strings here, unlike the Int ids in Location. canPublished is the only key in
 * camelCase, so its serialized name must keep that exact spelling to bind.
 */
data class Units(
    @SerializedName("id")val id: String? = null,
    @SerializedName("chalet_id")val chaletId: String? = null,
    @SerializedName("title")val title: String? = null,
    @SerializedName("custom_title")val customTitle: String? = null,
    @SerializedName("custom_title_en")val customTitleEn: String? = null,
    @SerializedName("code")val code: String? = null,
    @SerializedName("canPublished")val canPublished: Boolean? = null,
    @SerializedName("status")val status: String? = null,
    @SerializedName("image")val image: String? = null,
    @SerializedName("state")val state: String? = null,
    @SerializedName("chalet_cat_id")val chaletCatId: String? = null,
    @SerializedName("chalet_cat_ar")val chaletCatAr: String? = null,
    @SerializedName("chalet_cat_en")val chaletCatEn: String? = null
)
