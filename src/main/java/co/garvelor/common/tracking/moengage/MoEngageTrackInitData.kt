/*
 * Holds the MoEngage app id and data center used to build the SDK.
 */
package co.garvelor.common.tracking.moengage

import com.moengage.core.DataCenter

data class MoEngageTrackInitData(
    val appId: String,
    val dataCenter: DataCenter,
)
