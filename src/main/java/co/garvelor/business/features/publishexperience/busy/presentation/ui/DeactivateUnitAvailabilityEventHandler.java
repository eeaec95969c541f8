/*
 * Acts as a Kotlin one-argument function that forwards a SingleEvent to one of two observeData
 * handlers on DeactivateUnitAvailabilityActivity, chosen by the action id.
 */
package co.garvelor.business.features.publishexperience.busy.presentation.ui;

import co.garvelor.business.utils.SingleEvent;

import kotlin.jvm.functions.Function1;

public final class DeactivateUnitAvailabilityEventHandler implements Function1 {
    public final int actionId;
    public final DeactivateUnitAvailabilityActivity activity;

    public DeactivateUnitAvailabilityEventHandler(DeactivateUnitAvailabilityActivity deactivateUnitAvailabilityActivity, int i) {
        this.actionId = i;
        this.activity = deactivateUnitAvailabilityActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to SingleEvent without a check, so any other type throws
        // ClassCastException. Id 0 uses observeData$lambda$3, and any other id uses
        // observeData$lambda$2. The handler's return value goes back to the caller.
        switch (this.actionId) {
            case 0:
                return DeactivateUnitAvailabilityActivity.observeData$lambda$3(this.activity, (SingleEvent) obj);
            default:
                return DeactivateUnitAvailabilityActivity.observeData$lambda$2(this.activity, (SingleEvent) obj);
        }
    }
}
