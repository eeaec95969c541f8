/*
 * Adapts one Kotlin Function1 to three different handlers on EditPriceForUnitBottomSheet, so a
 * single class can act as several observers or callbacks. The int type fixed at construction
 * decides which static handler gets each value and how the untyped argument is cast.
 */
package co.garvelor.business.features.pricing.multiple.presentation.ui;

import co.garvelor.business.features.calendar.months.presentation.states.UpdateMultipleDaysPriceState;
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePriceDropState;

import kotlin.jvm.functions.Function1;

public final class EditPriceCallback implements Function1 {
    // Selects which handler of the sheet this callback forwards to.
    public final int type;
    public final EditPriceForUnitBottomSheet sheet;

    public EditPriceCallback(EditPriceForUnitBottomSheet sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object o) {
        // Type 0 expects an UpdateMultipleDaysPriceState and type 1 a Boolean. Any other value
        // falls through to the ValidatePriceDropState handler, so a mismatched type only surfaces
        // as a ClassCastException when invoke runs.
        switch (type) {
            case 0:
                return EditPriceForUnitBottomSheet.onUpdateMultipleDaysPriceState(sheet, (UpdateMultipleDaysPriceState) o);
            case 1:
                {
                    // Unboxing means a null value here throws NullPointerException before the
                    // sheet is reached.
                    boolean booleanValue = (Boolean) o;
                    return EditPriceForUnitBottomSheet.onBooleanChanged(sheet, booleanValue);
                }
            default:
                return EditPriceForUnitBottomSheet.onValidatePriceDropState(sheet, (ValidatePriceDropState) o);
        }
    }
}
