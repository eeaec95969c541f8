package co.garvelor.business.features.pricing.home.data.remote

import co.garvelor.business.features.pricing.home.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.pricing.home.data.remote.service.UnitPricingService
import co.garvelor.business.features.pricing.home.domain.model.ValidatePricingBodyDomainModel
import co.garvelor.business.features.pricing.home.domain.model.ValidatePricingDomainModel
import co.garvelor.business.features.pricing.home.domain.repository.ValidateUnitPricingRepository

import javax.inject.Inject

class ValidateUnitPricingRepositoryImplementation @Inject constructor(
    private val service: UnitPricingService
) : ValidateUnitPricingRepository {

    /**
     * Nothing is caught here, so a failed request throws to the caller instead of yielding a
     * ValidatePricingDomainModel.
     */
    override suspend fun validatePriceDrop(body: ValidatePricingBodyDomainModel): ValidatePricingDomainModel =
        service.endPoints.validatePriceDrop(body.toRemoteModel()).toDomain()
}
