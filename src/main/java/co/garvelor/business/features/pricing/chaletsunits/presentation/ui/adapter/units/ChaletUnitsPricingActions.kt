/*
 * Callbacks for a unit row: a tap on the row, and a tap on its code.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.units

import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletUnitPricingUiModel

interface ChaletUnitsPricingActions {
    fun onUnitClicked(model: ChaletUnitPricingUiModel)
    fun onUnitCopyCodeClicked(code: String)
}
