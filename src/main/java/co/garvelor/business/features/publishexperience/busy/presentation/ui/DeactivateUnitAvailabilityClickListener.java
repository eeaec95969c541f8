/*
 * Maps an action id to one of five static setupActions handlers on
 * DeactivateUnitAvailabilityActivity, so one listener class can serve several views.
 */
package co.garvelor.business.features.publishexperience.busy.presentation.ui;

import android.view.View;

public final class DeactivateUnitAvailabilityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and decides which handler every later click on this listener runs.
     */
    public final int actionId;
    public final DeactivateUnitAvailabilityActivity activity;

    public DeactivateUnitAvailabilityClickListener(DeactivateUnitAvailabilityActivity deactivateUnitAvailabilityActivity, int i) {
        this.actionId = i;
        this.activity = deactivateUnitAvailabilityActivity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 through 3 each pick a handler explicitly, and any other value, not only 4, reaches
        // setupActions$lambda$6$lambda$3. Case order does not follow the lambda numbers: for
        // example, id 0 calls lambda$5 and id 3 calls lambda$1, so check this table before reusing
        // an id.
        switch (this.actionId) {
            case 0:
                DeactivateUnitAvailabilityActivity.setupActions$lambda$6$lambda$5(this.activity, view);
                return;
            case 1:
                DeactivateUnitAvailabilityActivity.setupActions$lambda$6$lambda$2(this.activity, view);
                return;
            case 2:
                DeactivateUnitAvailabilityActivity.setupActions$lambda$6$lambda$4(this.activity, view);
                return;
            case 3:
                DeactivateUnitAvailabilityActivity.setupActions$lambda$6$lambda$1(this.activity, view);
                return;
            default:
                DeactivateUnitAvailabilityActivity.setupActions$lambda$6$lambda$3(this.activity, view);
                return;
        }
    }
}
