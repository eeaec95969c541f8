/*
 * Pairs an item_id with its list of Property entries.
 */
package co.garvelor.business.ui.dialog.addwifi.domain.data

data class WiFiData(
    val item_id: String,
    val properties: List<Property>
)
