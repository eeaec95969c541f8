/*
 * Carries a unit's prices by day group; each price is a nullable whole number.
 */
package co.garvelor.business.features.pricing.home.domain.model

data class UpdatePricingUnitBodyDomainModel(
    val unitId: Long,
    val saturdayPrice: Int?,
    val midDaysPrice: Int?,
    val thursdayPrice: Int?,
    val fridayPrice: Int?
)
