/*
 * Builds the discount request body sent to the server from the domain model, passing title,
 * unitId, percent and dates through while status, discountType and periodType keep defaults.
 */
package co.garvelor.business.features.discounts.add.data.remote.mapper

import co.garvelor.business.features.discounts.add.data.remote.model.AddDiscountRequestBodyRemoteModel
import co.garvelor.business.features.discounts.add.domain.model.AddUpdateRequestBodyDomainModel

fun AddUpdateRequestBodyDomainModel.toRemoteModel(): AddDiscountRequestBodyRemoteModel {
    return AddDiscountRequestBodyRemoteModel(
        title = title,
        unitId = unitId,
        percent = percent,
        dates = dates
    )
}
