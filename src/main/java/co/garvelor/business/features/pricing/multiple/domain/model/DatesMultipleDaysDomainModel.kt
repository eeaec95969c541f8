/*
 * Holds a required minimum date string and optional maximum.
 */
package co.garvelor.business.features.pricing.multiple.domain.model

data class DatesMultipleDaysDomainModel(
    val min: String,
    val max: String?
)
