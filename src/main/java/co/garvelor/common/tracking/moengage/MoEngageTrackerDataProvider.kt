/*
 * Supplies the tracker's init and setup data and lets implementers adjust the SDK builder.
 */
package co.garvelor.common.tracking.moengage

import com.moengage.core.MoEngage

interface MoEngageTrackerDataProvider {
    suspend fun getMoEngageInitData(): MoEngageTrackInitData
    suspend fun getMoEngageSetupData(): MoEngageTrackSetupData

    suspend fun buildupMoEngage(builder: MoEngage.Builder): MoEngage.Builder = builder
}
