/*
 * Groups Property entries under one item's id and type strings.
 */
package co.garvelor.business.dataModel

import androidx.annotation.Keep

@Keep
data class PropertyObj(
    val id: Int,
    val item_id: String,
    val item_type: String,
    val properties: List<Property>
)
