/*
 * Request body that applies one Int price to every listed date of one unit.
 */
package co.garvelor.business.features.pricing.multiple.domain.model

data class UpdateMultiplePriceBodyDomainModel(
    val unitId: Long,
    val dates: List<String>,
    val price: Int
)
