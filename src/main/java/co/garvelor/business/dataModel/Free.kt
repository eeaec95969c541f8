/*
 * Same shape as Flexible: label, key, description and condition texts, exempt from shrinking.
 */
package co.garvelor.business.dataModel

import androidx.annotation.Keep

@Keep
data class Free(
    var label: String?,
    var key: String?,
    var desc: String?,
    var conds: ArrayList<String>
)
