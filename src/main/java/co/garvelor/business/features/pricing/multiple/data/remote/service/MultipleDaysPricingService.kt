/*
 * Gives callers the multiple-day pricing endpoints behind one injectable abstraction.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.service

interface MultipleDaysPricingService {

    val endPoints: MultipleDaysPricingEndPoints

}
