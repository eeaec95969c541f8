/*
 * Lets the list report which item's options button was tapped.
 */
package co.garvelor.business.features.ical.details.presentation.ui.adapter

import co.garvelor.business.features.ical.details.presentation.model.ICalItemUiModel

interface UnitIcalActions {
    fun onOptionClicked(model: ICalItemUiModel)
}
