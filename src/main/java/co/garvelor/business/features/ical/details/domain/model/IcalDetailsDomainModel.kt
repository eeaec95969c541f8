/*
 * Groups a unit, its iCal entries, a nullable latest sync value and two button-enabled flags.
 */
package co.garvelor.business.features.ical.details.domain.model

data class IcalDetailsDomainModel(
    val unit: UnitDetailsIcalDomainModel,
    val syncs: List<ICalItemDomainModel>,
    val latestSync: String?,
    val isAddButtonEnabled: Boolean,
    val isSyncButtonEnabled: Boolean
)
