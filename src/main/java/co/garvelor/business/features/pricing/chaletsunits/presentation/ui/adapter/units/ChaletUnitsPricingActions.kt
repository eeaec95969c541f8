package co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.units

import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletObvaTiaUiModel

interface ChaletUnitsPricingActions {
    fun onUnitClicked(model: ChaletObvaTiaUiModel)
    /**
     * Gets only the unit's code string, not the whole model.
     */
    fun onUnitCopyCodeClicked(code: String)
}
