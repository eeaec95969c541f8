package co.garvelor.business.features.calendar.months.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.calendar.months.domain.model.UnitCalendarSettingsDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UnitCalendarSettingsResponseModel(
    @Json(name = "unit_id")
    val unitId: Long,
    @Json(name = "chalet_id")
    val chaletId: Long,
    @Json(name = "unit_title")
    val unitTitle: String,
    @Json(name = "chalet_title")
    val chaletTitle: String,
    @Json(name = "cover")
    val coverImage: String,
    @Json(name = "start_date")
    val startDate: String?,
    @Json(name = "NumberOfMonths")
    val numberOfMonths: Int,
    @Json(name = "is_new")
    val isNew: Int,
    @Json(name = "min_price")
    val minPrice: Int,
) {
    /**
     * isPriceApplied is true for every is_new value except 1: is_new 1 gives false, while 0 or 2
     * give true. A null startDate passes through unchanged.
     */
    fun toDomainModel(): UnitCalendarSettingsDomainModel {
        return UnitCalendarSettingsDomainModel(
            unitId = unitId,
            chaletId = chaletId,
            unitTitle = unitTitle,
            chaletTitle = chaletTitle,
            coverImage = coverImage,
            startDate = startDate,
            numberOfMonths = numberOfMonths,
            isPriceApplied = isNew != 1,
            minPrice = minPrice,
        )
    }
}
