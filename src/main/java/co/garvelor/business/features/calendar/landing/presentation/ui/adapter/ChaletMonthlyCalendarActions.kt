/*
 * Contract through which unit rows report a tap, passing the unit's model and that row's root
 * layout.
 */
package co.garvelor.business.features.calendar.landing.presentation.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import co.garvelor.business.features.calendar.landing.presentation.model.UnitMonthlyCalendarUiModel

interface ChaletMonthlyCalendarActions {
    fun onChaletUnitClick(model: UnitMonthlyCalendarUiModel, root: ConstraintLayout)
}
