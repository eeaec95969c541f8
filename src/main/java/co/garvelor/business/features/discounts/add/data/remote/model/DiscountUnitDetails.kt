package co.garvelor.business.features.discounts.add.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DiscountUnitDetails(
    val title: String,
)
