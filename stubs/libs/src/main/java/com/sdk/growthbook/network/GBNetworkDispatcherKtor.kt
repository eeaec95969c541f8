// Stand-in for GrowthBook's NetworkDispatcherKtor artifact (not served here; the GrowthBook SDK itself is built):
// nothing leaves the machine, every fetch answers "no features defined", so each flag falls back to its default.
package com.sdk.growthbook.network

import com.sdk.growthbook.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class GBNetworkDispatcherKtor : NetworkDispatcher {
    override fun consumeGETRequest(request: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch { onSuccess(NO_FEATURES) }

    override fun consumeSSEConnection(url: String): Flow<Resource<String>> = emptyFlow()

    override fun consumePOSTRequest(url: String, bodyParams: Map<String, Any>, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        onSuccess(NO_FEATURES)
    }

    private companion object {
        const val NO_FEATURES = "{\"features\":{}}"
    }
}
