/*
 * Callback contract a chalet row uses to report a tap on its model.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.chalets

import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsPricingUiModel

interface ChaletsPricingActions {
    fun onChaletClicked(model: ChaletsUnitsPricingUiModel)
}
