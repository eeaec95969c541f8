/*
 * Wraps two static CheckinAndOutActivity callbacks as a Kotlin Function1. Kind chooses which
 * callback receives the single argument, and that callback's return value is passed back.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.dataModel.PropertyObj;

import kotlin.jvm.functions.Function1;

public final class CheckinAndOutFunction implements Function1 {
    public final int kind;
    public final CheckinAndOutActivity activity;

    public CheckinAndOutFunction(CheckinAndOutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a Boolean and any other kind expects a PropertyObj; an argument of the
        // other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CheckinAndOutActivity.onSaveFinished(this.activity, (Boolean) obj);
            default:
                return CheckinAndOutActivity.onPropertiesLoaded(this.activity, (PropertyObj) obj);
        }
    }
}
