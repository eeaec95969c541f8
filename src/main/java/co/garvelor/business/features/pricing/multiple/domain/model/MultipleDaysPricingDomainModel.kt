/*
 * Groups one multiple-day pricing result: minimum price, booking flags, dates, price range and
 * detail rows.
 */
package co.garvelor.business.features.pricing.multiple.domain.model

/**
 * finalPrice, season and syncedModel are nullable, so readers must handle their absence.
 */
data class MultipleDaysPricingDomainModel(
    val minPrice: Int,
    val isOutsideReservationEnabled: Boolean,
    val haveBusyDays: Boolean,
    val date: DatesMultipleDaysDomainModel,
    val finalPrice: FinalPriceMultipleDaysDomainModel?,
    val price: PriceMultipleDaysDomainModel,
    val priceDetails: List<PriceDetailsMultipleDaysDomainModel>,
    val season: SeasonMultipleDaysDomainModel?,
    val syncedModel : IcalDomainModel?
)
