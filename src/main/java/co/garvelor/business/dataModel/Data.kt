/*
 * Groups property details, host settings and cancellation types; @Keep preserves the class under
 * code shrinking.
 */
package co.garvelor.business.dataModel

import androidx.annotation.Keep

@Keep
data class Data(
    val properties: PropertyObj,
    val hostSettings: List<HostSettings>,
    val cancellation_types:CancellationTypes
)
