/*
 * Domain contract for removing a discount by its id; it returns no value.
 */
package co.garvelor.business.features.discounts.delete.domain.repository

interface DeleteUnitDiscountRepository {
    suspend fun deleteDiscount(discountId: Int)
}
