package co.garvelor.business.features.mot.list.data.remote

import co.garvelor.business.features.mot.list.data.remote.service.MotLicensesService
import co.garvelor.business.features.mot.list.domain.model.MOTLicensesDomainModel
import co.garvelor.business.features.mot.list.domain.repository.GetMOTLicensesRepository
import javax.inject.Inject

class GetMOTLicensesRepositoryImplementation @Inject constructor(
    private val service: MotLicensesService
) : GetMOTLicensesRepository {
    /**
     * Fetches anew every time; nothing is cached between calls.
     */
    override suspend fun getLicenses(): MOTLicensesDomainModel =
        service.endPoints.getLicenses().toDomainModel()
}
