/*
 * Adapts two of the unit-details fragment's static callbacks to Kotlin's Function1, so they can be
 * passed where a one-argument function is expected. invoke returns the handler's result.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main;

import co.garvelor.business.dataModel.Data;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class UnitDetailsFunction implements Function1 {
    public final /* synthetic */ int action;
    public final /* synthetic */ UnitDetailsFrgament fragment;

    public /* synthetic */ UnitDetailsFunction(UnitDetailsFrgament fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Code 0 casts the argument to Data; any other code casts it to a kotlin Pair, and a
        // mismatched type throws ClassCastException.
        switch (action) {
            case 0:
                return UnitDetailsFrgament.onPropertiesLoaded(fragment, (Data) obj);
            default:
                return UnitDetailsFrgament.onGoBackStatusChanged(fragment, (Pair) obj);
        }
    }
}
