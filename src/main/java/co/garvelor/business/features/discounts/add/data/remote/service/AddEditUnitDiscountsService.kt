/*
 * Exposes one Retrofit endpoints object for the discount add and edit calls.
 */
package co.garvelor.business.features.discounts.add.data.remote.service

interface AddEditUnitDiscountsService {
  val endPoints: AddEditUnitDiscountsEndPoints
}
