/*
 * Updates an existing discount, found by its Int id, using the same request body type as adding.
 */
package co.garvelor.business.features.discounts.add.domain.repository

import co.garvelor.business.features.discounts.add.domain.model.AddUpdateRequestBodyDomainModel

interface UpdateUnitDiscountRepository {
    suspend fun updateDiscount(id: Int, body: AddUpdateRequestBodyDomainModel)
}
