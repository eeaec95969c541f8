/*
 * Immutable key, type and value triple, all three held as strings.
 */
package co.garvelor.business.ui.dialog.checkoutinstructions.domain.data

data class Property(val key:String,val type:String,val value:String)
