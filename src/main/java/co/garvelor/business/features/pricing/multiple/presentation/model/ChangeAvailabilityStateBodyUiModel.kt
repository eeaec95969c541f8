/*
 * Request body naming one unit and the dates to change.
 */
package co.garvelor.business.features.pricing.multiple.presentation.model

data class ChangeAvailabilityStateBodyUiModel(
    val unitId: Long,
    val dates: List<String>
)
