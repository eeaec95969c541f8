/*
 * Key-value entry with an id and type string; options is null unless given.
 */
package co.garvelor.business.dataModel

data class Property(
    val id: Int,
    val key: String,
    val type: String,
    val value: String,
    val options: Option? = null
)
