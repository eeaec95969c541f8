/*
 * Declares how an existing iCal sync is updated; failures surface as a thrown ApiException, not a
 * return value.
 */
package co.garvelor.business.features.ical.add.domain.repository

import co.garvelor.business.core.network.api.data.ApiException
import co.garvelor.business.features.ical.add.domain.model.EditUnitICalBodyDomainModel

interface EditICalRepository {

    @Throws(ApiException::class)
    suspend fun editICal(body: EditUnitICalBodyDomainModel)
}
