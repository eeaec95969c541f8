package co.garvelor.business.features.pricing.multiple.data.remote.model

import androidx.annotation.Keep

import co.garvelor.business.features.pricing.multiple.domain.model.SeasonMultipleDaysDomainModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SeasonMultipleDaysRemoteModel(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "icon") val icon: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "color") val color: String,
    @Json(name = "secondary_color") val secondaryColor: String,
    @Json(name = "border_color") val borderColor: String,
) {
    /**
     * The icon string becomes a flag: null and "" both give false, and any other text gives true.
     * The text itself is not passed on, while image goes through unchanged and may be null.
     */
    fun toDomain(): SeasonMultipleDaysDomainModel = SeasonMultipleDaysDomainModel(
        title = title,
        description = description,
        icon = !icon.isNullOrEmpty(),
        color = color,
        secondaryColor = secondaryColor,
        borderColor = borderColor,
        image = image
    )
}
