/*
 * Bundles the data for one multiple-day pricing view; the final price, season and sync message may
 * be absent.
 */
package co.garvelor.business.features.pricing.multiple.presentation.model

data class MultipleDaysPricingUiModel(
    val minPrice: Int,
    val isOutsideReservationEnabled: Boolean,
    var availabilityState: MultipleDaysAvailabilityStateUiModel,
    val date: DatesMultipleDaysUiModel,
    val finalPrice: FinalPriceMultipleDaysUiModel?,
    val price: PriceMultipleDaysUiModel,
    val priceDetails: List<PriceDetailsMultipleDaysUiModel>,
    val season: SeasonMultipleDaysUiModel?,
    val syncedModel: IcalUiModel?
)
