/*
 * Describes one unit: its identity, display text, image and a price-applied flag.
 */
package co.garvelor.business.features.pricing.chaletsunits.domain.model

data class ChaletUnitDomainModel(
    val id: Long,
    val title: String,
    val code: String,
    val isPriceApplied: Boolean,
    val image: String
)
