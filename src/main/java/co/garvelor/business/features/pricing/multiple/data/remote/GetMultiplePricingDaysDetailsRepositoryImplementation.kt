/*
 * Fetches pricing details for one unit across several dates and returns them as a domain model.
 */
package co.garvelor.business.features.pricing.multiple.data.remote

import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingService
import co.garvelor.business.features.pricing.multiple.domain.model.MultipleDaysPricingDomainModel
import co.garvelor.business.features.pricing.multiple.domain.repository.GetMultiplePricingDaysDetailsRepository

import javax.inject.Inject

class GetMultiplePricingDaysDetailsRepositoryImplementation @Inject constructor(private val service: MultipleDaysPricingService) : GetMultiplePricingDaysDetailsRepository {

   override suspend fun getMultipleDaysPricingDetails(unitId: Long, dates: List<String>): MultipleDaysPricingDomainModel {
      return service.endPoints.getMultiplePricing(unitId, dates).data
         .run { this.toDomainModel() }
   }
}
