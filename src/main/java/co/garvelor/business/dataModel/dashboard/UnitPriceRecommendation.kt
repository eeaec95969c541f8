package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * The home page's price recommendation block: shown when showBlock is 1, for totalUnits units.
 */
@Keep
data class UnitPriceRecommendation(
    @SerializedName("show_block")
    val showBlock: Int = 0,
    @SerializedName("total_units")
    val totalUnits: Int = 0
)
