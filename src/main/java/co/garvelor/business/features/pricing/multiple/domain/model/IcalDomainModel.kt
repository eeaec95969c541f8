/*
 * Wraps a single non-null message string.
 */
package co.garvelor.business.features.pricing.multiple.domain.model

data class IcalDomainModel(
    val message: String
)
