/*
 * Fetches a unit's stored properties from the properties API and returns the parsed property list,
 * or null when the request yields no result. The raw response string from
 * ConnectAsync.getProperties is decoded with the shared Gson into MSProperties, and its
 * data.properties is returned.
 */
package co.garvelor.business.ui.activities.enterusingreception.data

import co.garvelor.business.dataModel.MSProperties
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.enterusingreception.domain.GetEnterUnitUsingReceptionInstructionsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetEnterUnitUsingReceptionInstructionsRepositoryImplementation(val async: ConnectAsync):
    GetEnterUnitUsingReceptionInstructionsRepository {

    override suspend fun getEnterUnitUsingReceptionInstructions(unitId: String): PropertyObj? {
        return withContext(Dispatchers.IO) {
            // unitId goes into the query string as is, without URL encoding.
            val requestUrl = "/api/v1/unit-properties/get?item_id=$unitId"
            val requestResult = async.getProperties(requestUrl)
            // getOrNull turns a failed request into null, so a failure ends in the null branch.
            val result = requestResult.getOrNull()
            if (result != null) {
                val responseBody =
                    Globals.getGson().fromJson(result, MSProperties::class.java)
                return@withContext responseBody?.data?.properties
            } else {
                return@withContext null
            }
        }
    }
}
