/*
 * Holds one sync entry for display, with its status already mapped to an enum that carries an icon
 * and a label.
 */
package co.garvelor.business.features.ical.details.presentation.model

data class ICalItemUiModel(
    val id: Long,
    val unitId: Long,
    val platformTitle: String,
    val icalLink: String,
    val status: IcalStatusTypeModel,
)
