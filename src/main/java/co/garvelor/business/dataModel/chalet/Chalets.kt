/*
 * Describes one chalet listing parsed by Gson: its id, title, status, property type, several
 * category fields, nested address and location, and its list of units.
 */
package co.garvelor.business.dataModel.chalet

import com.google.gson.annotations.SerializedName

data class Chalets(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("published")
    val published: String? = null,
    @SerializedName("property_type")
    val propertyType: String? = null,
    @SerializedName("address")
    val address: Address? = Address(),
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("category_text")
    val categoryText: String? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("chalet_cat_ar")
    val chaletCatAr: String? = null,
    @SerializedName("chalet_cat_en")
    val chaletCatEn: String? = null,
    @SerializedName("location")
    val location: Location? = Location(),
    @SerializedName("units")
    val units: ArrayList<Units> = arrayListOf(),
    @SerializedName("area")
    val area: String? = null,
    @SerializedName("city")
    val city: String? = null
)
