/*
 * Holds one key, type and value triple, all kept as strings.
 */
package co.garvelor.business.ui.dialog.addwifi.domain.data

data class Property(
    val key: String,
    val type: String,
    val value: String
)
