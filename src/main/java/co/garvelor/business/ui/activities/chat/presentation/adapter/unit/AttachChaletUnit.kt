/*
 * Callback that receives the chalet unit the user picked.
 */
package co.garvelor.business.ui.activities.chat.presentation.adapter.unit

import co.garvelor.business.ui.activities.chat.presentation.dialog.unit.model.ChaletUnit

fun interface AttachChaletUnit {
    fun onChaletUnitSelected(chaletUnit: ChaletUnit)
}
