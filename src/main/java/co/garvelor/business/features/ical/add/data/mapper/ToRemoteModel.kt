package co.garvelor.business.features.ical.add.data.mapper

import co.garvelor.business.features.ical.add.data.model.AddUnitICalBodyRemoteModel
import co.garvelor.business.features.ical.add.data.model.EditUnitICalBodyRemoteModel
import co.garvelor.business.features.ical.add.domain.model.AddUnitICalBodyDomainModel
import co.garvelor.business.features.ical.add.domain.model.EditUnitICalBodyDomainModel

// region Add
internal fun AddUnitICalBodyDomainModel.toRemoteModel(): AddUnitICalBodyRemoteModel =
    AddUnitICalBodyRemoteModel(
        unitId = unitId,
        link = link,
        platform = platform,
    )
//endregion


// region Edit
internal fun EditUnitICalBodyDomainModel.toRemoteModel(): EditUnitICalBodyRemoteModel =
    EditUnitICalBodyRemoteModel(
        link = link,
        platform = platform,
    )
//endregion
