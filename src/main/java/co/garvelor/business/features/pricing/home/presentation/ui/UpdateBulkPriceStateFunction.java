/*
 * Adapts a Kotlin Function1 for UpdateBulkPriceForUnitBottomSheet. With id 0 it unboxes the
 * argument as a Boolean and passes it to the confirmation-result handler. Any other id casts the
 * argument to ValidatePriceDropState and passes it to the state-change handler.
 */
package co.garvelor.business.features.pricing.home.presentation.ui;

import co.garvelor.business.features.pricing.home.presentation.model.ValidatePriceDropState;

import kotlin.jvm.functions.Function1;

public final class UpdateBulkPriceStateFunction implements Function1 {
    public final int id;
    public final UpdateBulkPriceForUnitBottomSheet sheet;

    public UpdateBulkPriceStateFunction(UpdateBulkPriceForUnitBottomSheet updateBulkPriceForUnitBottomSheet, int i) {
        this.id = i;
        this.sheet = updateBulkPriceForUnitBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // A null argument throws NullPointerException on unboxing, and a non-Boolean
                // throws ClassCastException.
                return UpdateBulkPriceForUnitBottomSheet.onConfirmationResult(this.sheet, ((Boolean) obj).booleanValue());
            default:
                return UpdateBulkPriceForUnitBottomSheet.onValidatePriceDropStateChanged(this.sheet, (ValidatePriceDropState) obj);
        }
    }
}
