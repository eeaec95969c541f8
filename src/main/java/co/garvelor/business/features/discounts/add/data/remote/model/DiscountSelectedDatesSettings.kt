/*
 * Wraps the steps object found under discount_setting, whose only field is the percentage range.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DiscountSelectedDatesSettings(
    val steps: DiscountSelectedDatesSettingsDetails
)
