package co.garvelor.business.features.pricing.home.data.remote

import co.garvelor.business.features.pricing.home.data.remote.service.ObvaTiaService
import co.garvelor.business.features.pricing.home.domain.model.ObvaTiaDomainModel
import co.garvelor.business.features.pricing.home.domain.repository.GetObvaTiaRepository

import javax.inject.Inject

class GetObvaTiaRepositoryImplementation @Inject constructor(
    private val service: ObvaTiaService
) : GetObvaTiaRepository {

    /**
     * Only the response's data list is kept, and each entry is mapped to the domain model. An
     * empty list maps to an empty list.
     */
    override suspend fun getObvaTia(unitId: Long): List<ObvaTiaDomainModel> =
        service.endPoints.getObvaTia(unitId).data.map { it.toDomainModel() }
}
