/*
 * Saves a unit's Wi-Fi name and password by wrapping them as two string-typed properties,
 * serializing them to JSON and posting the result to the unit-properties store endpoint.
 */
package co.garvelor.business.ui.dialog.addwifi.data

import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.dialog.addwifi.domain.AddWifiForUnitRepository
import co.garvelor.business.ui.dialog.addwifi.domain.data.Property
import co.garvelor.business.ui.dialog.addwifi.domain.data.WiFiData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddWifiForUnitRepositoryImplementation(val async: ConnectAsync) : AddWifiForUnitRepository {
    override suspend fun addWifiForUnit(unitId: String, wifiName: String, wifiPassword: String) {
        // The serialization and the network post run on the IO dispatcher, so callers can invoke
        // this suspend function from the main thread.
        withContext(Dispatchers.IO) {
            val gson = Globals.getGson()

            val p1 = Property("wifi_network_name", "string", wifiName)
            val p2 = Property("wifi_network_password", "string", wifiPassword)
            val wifiData = WiFiData(unitId, listOf(p1, p2))
            val role = gson.toJson(wifiData)
            // getOrThrow rethrows a failed post to the caller; on success the function returns
            // nothing.
            async.postProperties("/api/v1/unit-properties/store", role).getOrThrow()
        }
    }
}
