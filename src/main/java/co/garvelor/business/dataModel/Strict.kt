/*
 * Holds nullable label, key and desc strings and a non-null conds list, kept from shrinking by
 * @Keep.
 */
package co.garvelor.business.dataModel

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import java.util.ArrayList

@Keep
@StabilityInferred(parameters = 0)
data class Strict (

        var label: String?,
        var key: String?,
        var desc: String?,
        var conds : ArrayList<String>

)
