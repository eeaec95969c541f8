/*
 * Bundles the unit, its syncs, an optional latest-sync text and the two button flags.
 */
package co.garvelor.business.features.ical.details.presentation.model

data class IcalDetailsUiModel(
    val unit: UnitDetailsIcalUiModel,
    val syncs: List<ICalItemUiModel>,
    val latestSync: String?,
    val isAddButtonEnabled: Boolean,
    val isSyncButtonEnabled: Boolean,
)
