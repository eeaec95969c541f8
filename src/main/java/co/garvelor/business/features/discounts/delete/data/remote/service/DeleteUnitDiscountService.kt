/*
 * Exposes the delete endpoints through an interface that callers can have injected.
 */
package co.garvelor.business.features.discounts.delete.data.remote.service

interface DeleteUnitDiscountService {

    val endPoints: DeleteUnitDiscountEndPoints
}
