/*
 * Groups one chalet with its minimum price, a current-date string and its units.
 */
package co.garvelor.business.features.pricing.chaletsunits.domain.model

data class ChaletsUnitsDomainModel(
    val id: Long,
    val title: String,
    val minPrice: Int,
    val currentDate: String,
    val units: List<ChaletUnitDomainModel>
)
