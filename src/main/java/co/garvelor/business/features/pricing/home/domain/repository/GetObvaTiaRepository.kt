package co.garvelor.business.features.pricing.home.domain.repository

import co.garvelor.business.features.pricing.home.domain.model.ObvaTiaDomainModel

/**
 * A null list is allowed, and the use case passes it on as a success.
 */
interface GetObvaTiaRepository {
    suspend fun getObvaTia(unitId: Long): List<ObvaTiaDomainModel>?
}
