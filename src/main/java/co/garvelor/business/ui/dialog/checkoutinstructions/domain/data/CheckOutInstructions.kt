/*
 * Immutable value that pairs an item_id with its list of Property entries.
 */
package co.garvelor.business.ui.dialog.checkoutinstructions.domain.data

data class CheckOutInstructions(val item_id:String, val properties:List<Property>)
