/*
 * Adapts a one-argument callback into a call on one of three static handlers of the reception
 * entry activity, casting the untyped argument first. The selector fixes both the handler and the
 * cast, so a mismatched argument fails with a ClassCastException.
 */
package co.garvelor.business.ui.activities.enterusingreception.presentation;

import co.garvelor.business.dataModel.PropertyObj;

import kotlin.jvm.functions.Function1;

// Routes a callback result to one of the activity's handlers, chosen by selector.
public final class EnterUnitReceptionInvoker implements Function1 {

    public final int selector;

    public final EnterUnitUsingReceptionActivity activity;

    public EnterUnitReceptionInvoker(EnterUnitUsingReceptionActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // 0 expects a PropertyObj, while 1 and every other value expect a Boolean. The handler's
        // return value is returned as the callback's result.
        switch (selector) {
            case 0:
                return EnterUnitUsingReceptionActivity.onInstructionsLoaded(activity, (PropertyObj) value);
            case 1:
                return EnterUnitUsingReceptionActivity.onInstructionsUploaded(activity, (Boolean) value);
            default:
                return EnterUnitUsingReceptionActivity.showInstructionsSavedMessage(activity, (Boolean) value);
        }
    }
}
