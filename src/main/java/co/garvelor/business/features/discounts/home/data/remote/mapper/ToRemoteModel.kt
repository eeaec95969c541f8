/*
 * Maps a status update from its domain form to the request body the remote endpoint takes, copying
 * id, status and unitId unchanged.
 */
package co.garvelor.business.features.discounts.home.data.remote.mapper

import co.garvelor.business.features.discounts.home.data.remote.model.UpdateDiscountStatusBodyRemoteModel
import co.garvelor.business.features.discounts.home.domain.model.UpdateUnitDiscountStatusBodyDomainModel

fun UpdateUnitDiscountStatusBodyDomainModel.toRemoteModel(): UpdateDiscountStatusBodyRemoteModel =
    UpdateDiscountStatusBodyRemoteModel(
        id = id,
        status = status,
        unitId = unitId
    )
