/*
 * Pairs an item ID with its list of typed properties.
 */
package co.garvelor.business.ui.activities.checkininstructions.domain.data

data class CheckInInstructions(val item_id: String,
                               val properties: List<PropertyInterface>)
