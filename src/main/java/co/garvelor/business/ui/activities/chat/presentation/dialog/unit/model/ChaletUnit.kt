/*
 * Groups a Units record with its city and area strings.
 */
package co.garvelor.business.ui.activities.chat.presentation.dialog.unit.model

import co.garvelor.business.dataModel.chalet.Units

data class ChaletUnit(
    val city: String,
    val area: String,
    val unit: Units
)
