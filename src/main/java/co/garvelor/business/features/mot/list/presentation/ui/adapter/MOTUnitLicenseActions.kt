/*
 * Click callbacks from chalet and unit rows; expansion takes a chalet id, actions a unit.
 */
package co.garvelor.business.features.mot.list.presentation.ui.adapter

import co.garvelor.business.features.mot.list.presentation.model.MOTUnitUiModel

interface MOTUnitLicenseActions {
    fun changeChaletExpandState(id: Long)
    fun addUpdateLicense(unitId: Long)
    fun openLicenseDetails(model: MOTUnitUiModel)
}
