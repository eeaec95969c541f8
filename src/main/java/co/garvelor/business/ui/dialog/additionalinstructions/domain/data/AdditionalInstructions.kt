/*
 * Request body that pairs a unit id with the properties to store.
 */
package co.garvelor.business.ui.dialog.additionalinstructions.domain.data

data class AdditionalInstructions(
    val item_id: String,
    val properties: List<Property>
)
