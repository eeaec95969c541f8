/*
 * Declares the suspending contract that loads pricing details for one unit across a list of dates.
 */
package co.garvelor.business.features.pricing.multiple.domain.repository

import co.garvelor.business.features.pricing.multiple.domain.model.MultipleDaysPricingDomainModel

interface GetMultiplePricingDaysDetailsRepository {
    suspend fun getMultipleDaysPricingDetails(
        unitId: Long,
        dates: List<String>,
    ): MultipleDaysPricingDomainModel
}
