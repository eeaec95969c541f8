/*
 * Maps iCal details from the domain layer to presentation models. The top-level mapper hands the
 * unit and each sync entry to the two smaller mappers, so the sync list keeps its order and size,
 * and every other field passes through unchanged.
 */
package co.garvelor.business.features.ical.details.presentation.mapper

import co.garvelor.business.features.ical.details.domain.model.ICalItemDomainModel
import co.garvelor.business.features.ical.details.domain.model.IcalDetailsDomainModel
import co.garvelor.business.features.ical.details.domain.model.UnitDetailsIcalDomainModel
import co.garvelor.business.features.ical.details.presentation.model.ICalItemUiModel
import co.garvelor.business.features.ical.details.presentation.model.IcalDetailsUiModel
import co.garvelor.business.features.ical.details.presentation.model.IcalStatusTypeModel
import co.garvelor.business.features.ical.details.presentation.model.UnitDetailsIcalUiModel

fun IcalDetailsDomainModel.toUiModel() = IcalDetailsUiModel(
    unit = unit.toUiModel(),
    syncs = syncs.map { it.toUiModel() },
    latestSync = latestSync,
    isAddButtonEnabled = isAddButtonEnabled,
    isSyncButtonEnabled = isSyncButtonEnabled,
)

fun UnitDetailsIcalDomainModel.toUiModel() = UnitDetailsIcalUiModel(
    title = title,
    image = image,
    code = code,
    address = address,
    icalLink = icalLink,
)

/**
 * Status matching is exact and case-sensitive: only "Success" and "Failed" get their own values,
 * so any other text, such as "success" or "Running", shows as pending.
 */
fun ICalItemDomainModel.toUiModel() = ICalItemUiModel(
    id = id,
    unitId = unitId,
    platformTitle = platformTitle,
    icalLink = icalLink,
    status = when (status) {
        "Success" -> IcalStatusTypeModel.SUCCESS
        "Failed" -> IcalStatusTypeModel.FAILED
        else -> IcalStatusTypeModel.PENDING
    },
)
