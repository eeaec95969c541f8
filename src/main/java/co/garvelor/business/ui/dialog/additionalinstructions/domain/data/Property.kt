/*
 * A single key, type and value entry in a properties request.
 */
package co.garvelor.business.ui.dialog.additionalinstructions.domain.data

data class Property(
    val key: String,
    val type: String,
    val value: String
)
