/*
 * Loads a unit's stored properties from the server on the IO dispatcher, parses the JSON body into
 * MSProperties with Gson, and returns its properties object.
 */
package co.garvelor.business.ui.dialog.checkoutinstructions.data

import co.garvelor.business.dataModel.MSProperties
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.dialog.checkoutinstructions.domain.GetCheckoutInstructionsForUnitRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCheckoutInstructionsForUnitRepositoryImplementation(val async: ConnectAsync) : GetCheckoutInstructionsForUnitRepository{
    override suspend fun getCheckoutInstructionsForUnit(unitId: String): PropertyObj? {
        return withContext(Dispatchers.IO) {
            val path = "/api/v1/unit-properties/get?item_id=$unitId"

            // When the request fails, getOrNull gives null and the let block is skipped, so
            // nothing is parsed.
            val unitProperties = async.getProperties(path).getOrNull()?.let {
                Globals.getGson().fromJson(
                    it,
                    MSProperties::class.java
                )
            }
            // This is null when the request failed or when the response has no data or properties.
            unitProperties?.data?.properties
        }
    }
}
