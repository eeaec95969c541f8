/*
 * Adapts a one-argument callback into a call on one of five static handlers of the password entry
 * activity, casting the untyped argument to the type that handler expects. The per-instance
 * selector decides both the handler and the cast, so an argument of another type for that selector
 * fails with a ClassCastException.
 */
package co.garvelor.business.ui.activities.enterusingpassword.presentation;

import co.garvelor.business.dataModel.DataS3;
import co.garvelor.business.dataModel.PropertyObj;

import kotlin.jvm.functions.Function1;

// Routes a callback result to one of the activity's handlers, chosen by selector.
public final class EnterUnitPasswordInvoker implements Function1 {

    public final int selector;

    public final EnterUnitUsingPasswordMachineActivity activity;

    public EnterUnitPasswordInvoker(EnterUnitUsingPasswordMachineActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Selectors 0, 1 and any value outside 0 to 3 expect a Boolean, 2 a PropertyObj and 3 a
        // DataS3. The handler's return value becomes the callback's result.
        switch (selector) {
            case 0:
                return EnterUnitUsingPasswordMachineActivity.onUploadPrepared(activity, (Boolean) value);
            case 1:
                return EnterUnitUsingPasswordMachineActivity.onInstructionsUploaded(activity, (Boolean) value);
            case 2:
                return EnterUnitUsingPasswordMachineActivity.onInstructionsLoaded(activity, (PropertyObj) value);
            case 3:
                return EnterUnitUsingPasswordMachineActivity.onS3UrlReceived(activity, (DataS3) value);
            default:
                return EnterUnitUsingPasswordMachineActivity.showInstructionsSavedMessage(activity, (Boolean) value);
        }
    }
}
