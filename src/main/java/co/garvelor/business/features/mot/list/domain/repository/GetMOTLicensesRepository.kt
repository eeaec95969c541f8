/*
 * Declares the suspending source that the use case calls to load MOT licence data.
 */
package co.garvelor.business.features.mot.list.domain.repository

import co.garvelor.business.features.mot.list.domain.model.MOTLicensesDomainModel

interface GetMOTLicensesRepository {
    suspend fun getLicenses(): MOTLicensesDomainModel
}
