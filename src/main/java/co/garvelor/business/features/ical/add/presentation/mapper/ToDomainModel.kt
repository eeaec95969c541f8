/*
 * Extension functions convert the add and edit UI bodies into their domain models by copying every
 * field one to one, with no validation or change to link or platform.
 */
package co.garvelor.business.features.ical.add.presentation.mapper

import co.garvelor.business.features.ical.add.domain.model.AddUnitICalBodyDomainModel
import co.garvelor.business.features.ical.add.domain.model.EditUnitICalBodyDomainModel
import co.garvelor.business.features.ical.add.presentation.model.AddUnitICalBodyUiModel
import co.garvelor.business.features.ical.add.presentation.model.EditUnitICalBodyUiModel

fun AddUnitICalBodyUiModel.toDomainModel(): AddUnitICalBodyDomainModel = AddUnitICalBodyDomainModel(
    unitId = this.unitId,
    link = this.link,
    platform = this.platform,
)

/**
 * The edit mapping differs from the add mapping only in carrying icalId where the add mapping
 * carries unitId.
 */
fun EditUnitICalBodyUiModel.toDomainModel(): EditUnitICalBodyDomainModel = EditUnitICalBodyDomainModel(
    icalId = this.icalId,
    link = this.link,
    platform = this.platform,
)
