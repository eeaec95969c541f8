/*
 * Fetches a unit's property object from the unit-properties endpoint through ConnectAsync and
 * parses the JSON reply with Gson on the IO dispatcher. A failed call, an empty body or a missing
 * nested field gives null rather than an error.
 */
package co.garvelor.business.ui.activities.enterusingpassword.data

import co.garvelor.business.dataModel.MSProperties
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.enterusingpassword.domain.GetEnterUnitUsingPasswordInstructionsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetEnterUnitUsingPasswordInstructionsRepositoryImplementation(
    val async: ConnectAsync
) : GetEnterUnitUsingPasswordInstructionsRepository{
    override suspend fun getEnterUnitUsingPasswordInstructions(unitId:String): PropertyObj? {
        return withContext(Dispatchers.IO) {
            val url = "/api/v1/unit-properties/get?item_id=$unitId"
                // Both branches leave the block early with return@withContext, so the fold's own
                // value is never used, and a failed call returns null.
                async.getProperties(url).fold(
                    onSuccess = { response ->
                        response?.let {
                            val msProperties = Globals.getGson().fromJson(it, MSProperties::class.java)
                            return@withContext msProperties?.data?.properties
                        }
                    },
                    onFailure = {
                        return@withContext null
                    }
                )
            // Reached only when the call succeeds with a null body, because the let is then
            // skipped.
            null
        }
    }
}
