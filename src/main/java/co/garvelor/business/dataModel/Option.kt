/*
 * Holds only a thumbnail string, carried optionally by each Property.
 */
package co.garvelor.business.dataModel

data class Option(
    val thumbnail: String
)
