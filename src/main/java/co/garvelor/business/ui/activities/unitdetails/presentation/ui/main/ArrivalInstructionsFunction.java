/*
 * Adapts the arrival-instructions fragment's static callbacks to Kotlin's one-argument Function1,
 * so one class can serve as each observer or result callback the fragment registers. invoke casts
 * its argument to the type the action code expects and returns the handler's result as the
 * function's value.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main;

import co.garvelor.business.dataModel.Data;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ArrivalInstructionsFunction implements Function1 {
    public final /* synthetic */ int action;
    public final /* synthetic */ ArrivalInstructionsFragment fragment;

    public /* synthetic */ ArrivalInstructionsFunction(ArrivalInstructionsFragment fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0, 1, 4, 5 and 6, and the default branch (7 or any unlisted value), unbox a
        // Boolean. A null argument therefore throws NullPointerException, and another type throws
        // ClassCastException. Code 2 expects Data and 3 a kotlin Pair.
        switch (action) {
            case 0:
                return ArrivalInstructionsFragment.onAdditionalInstructionsAddSaved(fragment, ((Boolean) obj).booleanValue());
            case 1:
                return ArrivalInstructionsFragment.onCheckoutInstructionsEditSaved(fragment, ((Boolean) obj).booleanValue());
            case 2:
                return ArrivalInstructionsFragment.onInstructionsLoaded(fragment, (Data) obj);
            case 3:
                return ArrivalInstructionsFragment.onGoBackStatusChanged(fragment, (Pair) obj);
            case 4:
                return ArrivalInstructionsFragment.onAdditionalInstructionsEditSaved(fragment, ((Boolean) obj).booleanValue());
            case 5:
                return ArrivalInstructionsFragment.onWifiEditSaved(fragment, ((Boolean) obj).booleanValue());
            case 6:
                return ArrivalInstructionsFragment.onCheckoutInstructionsAddSaved(fragment, ((Boolean) obj).booleanValue());
            default:
                return ArrivalInstructionsFragment.onWifiAddSaved(fragment, ((Boolean) obj).booleanValue());
        }
    }
}
