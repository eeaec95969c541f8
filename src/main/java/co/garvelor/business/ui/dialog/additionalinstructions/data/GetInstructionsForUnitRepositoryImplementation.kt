/*
 * Reads a unit's stored properties from the unit-properties get endpoint and parses the reply with
 * Gson into MSProperties.
 */
package co.garvelor.business.ui.dialog.additionalinstructions.data

import co.garvelor.business.dataModel.MSProperties
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.dialog.additionalinstructions.domain.GetInstructionsForUnitRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetInstructionsForUnitRepositoryImplementation(
    val async: ConnectAsync
) : GetInstructionsForUnitRepository {
    override suspend fun getInstructionsForUnit(unitId: String): PropertyObj?{
        return withContext(Dispatchers.IO) {
           // unitId is put into the query string as given, with no encoding.
           val response = async.getProperties("/api/v1/unit-properties/get?item_id=${unitId}")
            // A failed request gives null from getOrNull, and Gson returns null for a null string,
            // so callers get null rather than an exception.
            return@withContext Globals.getGson()
                .fromJson(response.getOrNull(), MSProperties::class.java)?.data?.properties
        }
    }
}
