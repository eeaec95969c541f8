package co.garvelor.business.features.pricing.home.data.remote

import co.garvelor.business.features.pricing.home.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.pricing.home.data.remote.service.ObvaTiaService
import co.garvelor.business.features.pricing.home.domain.model.UpdatePricingUnitBodyDomainModel
import co.garvelor.business.features.pricing.home.domain.repository.SetObvaTiaRepository

import javax.inject.Inject

class SetObvaTiaRepositoryImplementation @Inject constructor(
    private val service: ObvaTiaService
) : SetObvaTiaRepository {

    /**
     * The server response is ignored. Any exception from the call is not caught here and reaches
     * the caller.
     */
    override suspend fun setPricing(body: UpdatePricingUnitBodyDomainModel) {
        service.endPoints.setObvaTiaHome(body.toRemoteModel())
    }
}
