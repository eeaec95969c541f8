/*
 * Groups four nullable cancellation policy tiers, kept intact through code shrinking by @Keep.
 */
package co.garvelor.business.dataModel

import androidx.annotation.Keep

@Keep
data class CancellationTypes(
    var free: Free? ,
    var flexible: Flexible? ,
    var moderate: Moderate? ,
    var strict: Strict?
)
