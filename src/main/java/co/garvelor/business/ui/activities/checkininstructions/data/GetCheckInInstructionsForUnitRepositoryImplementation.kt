/*
 * Loads a unit's properties on the IO dispatcher. The response from ConnectAsync.getProperties is
 * parsed with the shared Gson into MSProperties, and the nested properties object is returned.
 */
package co.garvelor.business.ui.activities.checkininstructions.data

import co.garvelor.business.dataModel.MSProperties
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.checkininstructions.domain.GetCheckInInstructionsForUnitRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCheckInInstructionsForUnitRepositoryImplementation(
    val async: ConnectAsync
) : GetCheckInInstructionsForUnitRepository {
    override suspend fun getCheckInInstructionsForUnit(unitId: String): PropertyObj?
    {
        return withContext(Dispatchers.IO) {
            // getOrNull gives null instead of throwing when the call fails, and Gson turns a null
            // string into a null result.
            val response = async.getProperties("/api/v1/unit-properties/get?item_id=$unitId").getOrNull()
            val properties = Globals.getGson().fromJson(response, MSProperties::class.java)

            // A missing data or properties level also yields null.
            properties?.data?.properties
        }
    }
}
