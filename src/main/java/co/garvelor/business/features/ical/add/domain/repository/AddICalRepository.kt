/*
 * Declares how a new iCal sync is submitted; implementations report failure by throwing
 * ApiException.
 */
package co.garvelor.business.features.ical.add.domain.repository

import co.garvelor.business.core.network.api.data.ApiException
import co.garvelor.business.features.ical.add.domain.model.AddUnitICalBodyDomainModel

interface AddICalRepository {

    @Throws(ApiException::class)
    suspend fun addICal(body: AddUnitICalBodyDomainModel)
}
