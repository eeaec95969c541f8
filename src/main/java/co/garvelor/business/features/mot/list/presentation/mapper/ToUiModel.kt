/*
 * Converts chalet, unit and unit-detail domain models into UI models, one nested level at a time
 * from chalet down to details.
 */
package co.garvelor.business.features.mot.list.presentation.mapper

import co.garvelor.business.features.mot.list.domain.model.MOTChaletDomainModel
import co.garvelor.business.features.mot.list.domain.model.MOTUnitDetailsDomainModel
import co.garvelor.business.features.mot.list.domain.model.MOTUnitDomainModel
import co.garvelor.business.features.mot.list.presentation.model.MOTChaletUiModel
import co.garvelor.business.features.mot.list.presentation.model.MOTUnitDetailsUiModel
import co.garvelor.business.features.mot.list.presentation.model.MOTUnitUiModel

/**
 * isFirstPosition becomes isExpanded, so the caller decides which chalet starts open, and the
 * chalet's address and isAlaoula flag are copied onto every unit.
 */
fun MOTChaletDomainModel.toUiModel(isFirstPosition:Boolean) = MOTChaletUiModel(
    id = id,
    title = title,
    isAlaoula = isAlaoula,
    units = units.map { it.toUiModel(address, isAlaoula) },
    isExpanded = isFirstPosition
)

fun MOTUnitDomainModel.toUiModel(
    address: String?,
    isAlaoula: Boolean
) = MOTUnitUiModel(
    id = id,
    image = image,
    title = title,
    code = code,
    mot = mot.toUiModel(),
    address = address,
    isAlula = isAlaoula
)

fun MOTUnitDetailsDomainModel.toUiModel() = MOTUnitDetailsUiModel(
    startDate = startDate,
    endDate = endDate,
    isCompany = isCompany == 1,
    licenseId = licenseId,
    commercialNumber = commercialNumber,
    identityId = identityId,
    status = status
)
