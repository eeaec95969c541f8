/*
 * Function1 adapter for an AdditionalInstructionsForUnitBottomSheet: depending on the action code,
 * the single argument is cast and passed to one of two static callbacks on the sheet class, whose
 * return value becomes the function result.
 */
package co.garvelor.business.ui.dialog.additionalinstructions.presentation;

import co.garvelor.business.dataModel.PropertyObj;

import kotlin.jvm.functions.Function1;

public final class AdditionalInstructionsFunction implements Function1 {

    public final int action;

    public final AdditionalInstructionsForUnitBottomSheet sheet;

    public AdditionalInstructionsFunction(AdditionalInstructionsForUnitBottomSheet additionalInstructionsForUnitBottomSheet, int i) {
        this.action = i;
        this.sheet = additionalInstructionsForUnitBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The expected argument type depends on the code: 0 needs a Boolean, any other code a
        // PropertyObj, and a mismatched type throws ClassCastException.
        switch (this.action) {
            case 0:
                return AdditionalInstructionsForUnitBottomSheet.onInstructionsAdded(this.sheet, (Boolean) obj);
            default:
                return AdditionalInstructionsForUnitBottomSheet.onPropertiesLoaded(this.sheet, (PropertyObj) obj);
        }
    }
}
