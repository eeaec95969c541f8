/*
 * Fetches a unit's properties over the network on Dispatchers.IO, parses the JSON reply with Gson
 * into MSProperties and returns its data's properties. A failed request or any missing layer in
 * the parsed reply yields null.
 */
package co.garvelor.business.ui.dialog.editwifi.data

import co.garvelor.business.dataModel.Data
import co.garvelor.business.dataModel.MSProperties
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.dialog.editwifi.domain.GetWifiForUnitRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetWifiForUnitRepositoryImplementation(
    val async: ConnectAsync
) : GetWifiForUnitRepository {
    override suspend fun getWifiForUnit(unitId: String): PropertyObj? {
        return withContext(Dispatchers.IO) {
            // getOrNull turns a failed Result into null.
            val response = async.getProperties("/api/v1/unit-properties/get?item_id=" + unitId).getOrNull()
            if (response == null) return@withContext null
            val responseObggobj = Globals.getGson().fromJson(response, MSProperties::class.java)
            val data: Data? = responseObggobj?.data
            // The last expression is the block's result, null if data is absent.
            data?.properties
        }
    }
}
