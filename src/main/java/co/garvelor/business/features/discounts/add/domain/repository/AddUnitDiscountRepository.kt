/*
 * Sends a new discount; the call returns nothing and signals failure by throwing.
 */
package co.garvelor.business.features.discounts.add.domain.repository

import co.garvelor.business.features.discounts.add.domain.model.AddUpdateRequestBodyDomainModel

interface AddUnitDiscountRepository {
    suspend fun addDiscount(body: AddUpdateRequestBodyDomainModel)
}
