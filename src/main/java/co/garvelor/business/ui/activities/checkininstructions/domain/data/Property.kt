/*
 * A property with a key and a type, whose value is text.
 */
package co.garvelor.business.ui.activities.checkininstructions.domain.data

data class Property(
    val key: String,
    val type: String,
    val value: String,
) : PropertyInterface
