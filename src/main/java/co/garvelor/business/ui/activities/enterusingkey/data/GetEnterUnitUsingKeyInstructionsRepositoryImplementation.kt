/*
 * Loads a unit's properties by calling the unit-properties endpoint through ConnectAsync on the IO
 * dispatcher, then parses the JSON with the shared Gson into MSProperties.
 */
package co.garvelor.business.ui.activities.enterusingkey.data

import co.garvelor.business.dataModel.MSProperties
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.enterusingkey.domain.GetEnterUnitUsingKeyInstructionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetEnterUnitUsingKeyInstructionsRepositoryImplementation(
    val async: ConnectAsync
) : GetEnterUnitUsingKeyInstructionsRepository {

    override suspend fun getEnterUnitUsingKeyInstructions(unitId: String): PropertyObj? {
        return withContext(Dispatchers.IO) {
            val url = "/api/v1/unit-properties/get?item_id=$unitId"

            val response = async.getProperties(url)

            // If the response holds no value, or the parsed object or its data field is null, the
            // method returns null.
            response.getOrNull()?.let { jsonResponse ->
                val msProperties =
                    Globals.getGson().fromJson(jsonResponse, MSProperties::class.java)
                msProperties?.data?.properties
            }

        }

    }
}
