/*
 * Callback contract through which a discount row reports status toggles, edit taps and delete taps
 * to its host.
 */
package co.garvelor.business.features.discounts.home.presentation.ui.adapter

import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountUiModel

interface OnUnitDiscountsActions {
    fun onChangeStatusAction(model: UnitDiscountUiModel, isChecked: Boolean, position: Int)
    fun onEditDiscountAction(model: UnitDiscountUiModel)
    fun onDeleteDiscountAction(model: UnitDiscountUiModel)
}
