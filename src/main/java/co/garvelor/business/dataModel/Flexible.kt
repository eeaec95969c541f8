/*
 * Holds a label, key, description and condition texts; @Keep spares it from shrinking.
 */
package co.garvelor.business.dataModel

import androidx.annotation.Keep

@Keep
data class Flexible(
    var label: String?,
    var key: String?,
    var desc: String?,
    var conds: ArrayList<String>
)
