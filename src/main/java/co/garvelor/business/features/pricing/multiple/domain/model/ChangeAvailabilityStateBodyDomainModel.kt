/*
 * Carries a unit id and the dates whose availability changes.
 */
package co.garvelor.business.features.pricing.multiple.domain.model

data class ChangeAvailabilityStateBodyDomainModel(
    val unitId: Long,
    val dates: List<String>
)
