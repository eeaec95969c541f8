/*
 * Fetches a unit's properties over the network on the IO dispatcher, parses the JSON reply with
 * Gson into MSProperties and returns only its data part, behind the domain repository interface.
 */
package co.garvelor.business.ui.activities.unitdetails.data

import co.garvelor.business.dataModel.Data
import co.garvelor.business.dataModel.MSProperties
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.unitdetails.domain.GetArrivalInstructionsForUnitRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetArrivalInstructionsForUnitRepositoryImplementation(val async: ConnectAsync)  :
    GetArrivalInstructionsForUnitRepository {

    override suspend fun getArrivalInstructionsForUnit(unitId: String) : Data?  = withContext(Dispatchers.IO) {
        val urlString = "/api/v1/unit-properties/get?item_id=$unitId"
        val json = async.getProperties(urlString).getOrNull()

        // When the fetch fails, getOrNull yields null and the method returns null; a parsed reply
        // without data also returns null.
        return@withContext json?.let {
            val properties: MSProperties? = Globals.getGson().fromJson(it, MSProperties::class.java)
            properties?.data
        }
    }
}
