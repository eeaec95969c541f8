/*
 * Pairs a Data payload with a boolean status flag.
 */
package co.garvelor.business.dataModel

data class MSProperties(
    val data: Data,
    val status : Boolean
)
