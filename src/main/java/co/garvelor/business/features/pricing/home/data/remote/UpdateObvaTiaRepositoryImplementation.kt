package co.garvelor.business.features.pricing.home.data.remote

import co.garvelor.business.features.pricing.home.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.pricing.home.data.remote.service.ObvaTiaService
import co.garvelor.business.features.pricing.home.domain.model.UpdatePricingUnitBodyDomainModel
import co.garvelor.business.features.pricing.home.domain.repository.UpdateObvaTiaRepository

import javax.inject.Inject

class UpdateObvaTiaRepositoryImplementation @Inject constructor(
    private val service: ObvaTiaService
) : UpdateObvaTiaRepository {

    /**
     * Sends the same body type as setPricing but to a different endpoint. Exceptions are not
     * caught here and reach the caller.
     */
    override suspend fun updatePrices(body: UpdatePricingUnitBodyDomainModel) {
        service.endPoints.updateObvaTiaHome(body.toRemoteModel())
    }
}
