package co.garvelor.business.dataModel.dashboard

import com.google.gson.annotations.SerializedName

/**
 * The reserved unit in a sticky notification. Inside this package the name stands for this class,
 * not kotlin.Unit.
 */
data class Unit(
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val image: String? = null
)
