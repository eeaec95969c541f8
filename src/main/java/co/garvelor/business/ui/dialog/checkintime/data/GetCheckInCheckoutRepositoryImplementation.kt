/*
 * Stores and reads a unit's check-in and check-out times as unit properties over ConnectAsync,
 * doing the network and Gson work on Dispatchers.IO. Saving sends both times as string properties
 * and throws when the request fails. Reading turns a failure or missing data into a null result
 * instead of an exception.
 */
package co.garvelor.business.ui.dialog.checkintime.data

import co.garvelor.business.dataModel.MSProperties
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.dialog.addwifi.domain.data.Property
import co.garvelor.business.ui.dialog.addwifi.domain.data.WiFiData
import co.garvelor.business.ui.dialog.checkintime.domain.GetCheckInCheckOutRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCheckInCheckoutRepositoryImplementation(val async: ConnectAsync) :
    GetCheckInCheckOutRepository {
    override suspend fun addCheckInCheckOut(
        unitId: String,
        checkintime: String,
        checkouttime: String
    ) {
        withContext(Dispatchers.IO) {
            val gson = Globals.getGson()

            val properties = mutableListOf<Property>()
            properties.add(
                Property(
                    key = "check_in_time",
                    type = "string",
                    value = checkintime
                )
            )
            properties.add(
                Property(
                    key = "check_out_time",
                    type = "string",
                    value = checkouttime
                )
            )
            // Both properties go into one WiFiData body with the unit id, so the two times are
            // stored in a single request.
            val params =
                gson.toJson(WiFiData(unitId, properties))
            // getOrThrow rethrows a failed result, so callers learn of a failed store only through
            // the exception.
            async.postProperties("/api/v1/unit-properties/store", params).getOrThrow()
        }

    }

    override suspend fun getCheckInCheckOut(unitId: String): PropertyObj? {
        var checkInCheckOutObj: PropertyObj? = null

        withContext(Dispatchers.IO) {

            val reuslt = async.getProperties("/api/v1/unit-properties/get?item_id=$unitId")
            // A failed request, a null body or a response without data.properties all leave the
            // result at null.
            if (!reuslt.isFailure) {
                val data = reuslt.getOrNull()
                if (data != null) {
                    val gson = Globals.getGson()
                    val m: MSProperties? =
                        gson.fromJson(
                            data,
                            MSProperties::class.java
                        )
                    m?.data?.properties?.let {
                        checkInCheckOutObj = it
                    }
                }
            }
        }
        return checkInCheckOutObj
    }
}
