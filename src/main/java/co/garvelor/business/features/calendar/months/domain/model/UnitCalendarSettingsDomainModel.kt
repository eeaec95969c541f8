/*
 * Carries a unit's calendar settings with its chalet's identifiers, titles, cover image, month
 * count and pricing options.
 */
package co.garvelor.business.features.calendar.months.domain.model

data class UnitCalendarSettingsDomainModel(
    val unitId: Long,
    val chaletId: Long,
    val unitTitle: String,
    val chaletTitle: String,
    val coverImage: String,
    val startDate: String?,
    val numberOfMonths: Int,
    val isPriceApplied: Boolean,
    val minPrice: Int
)
