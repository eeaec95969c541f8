package co.garvelor.business.features.discounts.home.presentation.mapper

import co.garvelor.business.features.discounts.home.domain.model.UpdateUnitDiscountStatusBodyDomainModel
import co.garvelor.business.features.discounts.home.presentation.model.ChangeUnitDiscountStatusBodyModel

/**
 * Converts a [ChangeUnitDiscountStatusBodyModel] to a [UpdateUnitDiscountStatusBodyDomainModel].
 * @receiver [ChangeUnitDiscountStatusBodyModel] The model to convert.
 * @return [UpdateUnitDiscountStatusBodyDomainModel] The converted model.
 */
fun ChangeUnitDiscountStatusBodyModel.toDomainModel(): UpdateUnitDiscountStatusBodyDomainModel {
    // Copies id, status and unitId field for field. Nothing is converted, so the status value
    // reaches the domain layer as given.
    return UpdateUnitDiscountStatusBodyDomainModel(
        id = id,
        status = status,
        unitId = unitId
    )
}
