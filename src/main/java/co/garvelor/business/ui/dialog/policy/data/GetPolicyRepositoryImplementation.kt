/*
 * Stores and reads a unit's cancellation policy through the unit-properties HTTP API, running each
 * request on Dispatchers.IO. addPolicy wraps the text as one string property keyed "cancel_policy"
 * in the WiFiData shape and serializes it with the shared Gson. getPolicy parses the reply as
 * MSProperties and returns its data.
 */
package co.garvelor.business.ui.dialog.policy.data

import co.garvelor.business.dataModel.Data
import co.garvelor.business.dataModel.MSProperties
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.dialog.addwifi.domain.data.Property
import co.garvelor.business.ui.dialog.addwifi.domain.data.WiFiData
import co.garvelor.business.ui.dialog.policy.domain.GetPolicyRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPolicyRepositoryImplementation(
    val async: ConnectAsync
) : GetPolicyRepository {

    override suspend fun addPolicy(unitId: String, policy: String) {
        withContext(Dispatchers.IO) {
            val postData = WiFiData(
                item_id = unitId,
                properties = listOf(
                    Property(
                        key = "cancel_policy",
                        type = "string",
                        value = policy
                    )
                )
            )
            val json = Globals.getGson().toJson(postData)
            // getOrThrow rethrows a failed request to the caller, and a successful response body
            // is ignored.
            async.postProperties("/api/v1/unit-properties/store", json).getOrThrow()

        }

    }

    override suspend fun getPolicy(unitId: String) : Data? {
        return withContext(Dispatchers.IO) {

            // Null comes back when the request fails and also when Gson yields no object or no
            // data, so callers cannot tell these cases apart.
            async.getProperties("/api/v1/unit-properties/get?item_id=$unitId").fold(
                onSuccess = {
                    Globals.getGson().fromJson(it, MSProperties::class.java)?.data
                },
                onFailure = {
                    null
                }
            )
        }
    }

}
