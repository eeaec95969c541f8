/*
 * Copies the UI request body field by field into the domain body that UpdateUnitDiscountUseCase
 * takes, with no change to any value.
 */
package co.garvelor.business.features.discounts.add.presentation.mapper

import co.garvelor.business.features.discounts.add.domain.model.AddUpdateRequestBodyDomainModel
import co.garvelor.business.features.discounts.add.presentation.model.AddDiscountRequestBodyUiModel

fun AddDiscountRequestBodyUiModel.toDomainModel(): AddUpdateRequestBodyDomainModel =
    AddUpdateRequestBodyDomainModel(
        title = title,
        unitId = unitId,
        percent = percent,
        dates = dates
    )
