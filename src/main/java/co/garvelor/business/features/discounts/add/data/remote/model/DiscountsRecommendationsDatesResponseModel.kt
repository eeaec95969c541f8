package co.garvelor.business.features.discounts.add.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DiscountsRecommendationsDatesResponseModel(
    val date: String,
    @Json(name = "price_before") val priceBefore: String,
)
