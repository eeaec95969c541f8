/*
 * One-argument callback that hands the given action to NewProfileActivity's confirmation or
 * delete-confirmation handler and returns that handler's result.
 */
package co.garvelor.business.ui.activities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NewProfileCallback implements Function1 {
    public final int mode;
    public final NewProfileActivity activity;

    public NewProfileCallback(NewProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object action) {
        // The argument must be a Function0 or the cast fails. Mode 0 picks the plain confirmation,
        // and any other value picks the delete one.
        switch (mode) {
            case 0:
                return NewProfileActivity.requestConfirmation(activity, (Function0) action);
            default:
                return NewProfileActivity.requestDeleteConfirmation(activity, (Function0) action);
        }
    }
}
