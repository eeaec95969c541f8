/*
 * Wraps one UnitCheckInInstructionsActivity and an integer so that a single listener class can
 * serve seven different click handlers. Each click calls one static handler on the activity and
 * passes it both the activity and the clicked view.
 */
package co.garvelor.business.ui.activities.checkininstructions.presentation;

import android.view.View;

/**
 * Forwards clicks to the activity handler selected by {@code caseIndex}.
 */
public final class CheckInInstructionsClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor, so a listener instance always routes to the same handler.
     */
    public final int caseIndex;

    public final UnitCheckInInstructionsActivity activity;

    public CheckInInstructionsClickListener(UnitCheckInInstructionsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: UnitCheckInInstructionsActivity.onInnerDoorPhotoClick(activity, view); break;
            case 1: UnitCheckInInstructionsActivity.onBuildingPhotoClick(activity, view); break;
            case 2: UnitCheckInInstructionsActivity.onOuterDoorPhotoClick(activity, view); break;
            case 3: UnitCheckInInstructionsActivity.onEntrancePhotoClick(activity, view); break;
            case 4: UnitCheckInInstructionsActivity.onBackClick(activity, view); break;
            case 5: UnitCheckInInstructionsActivity.onDoorToggleClick(activity, view); break;
            // Any value outside 0 to 5, negatives included, falls through to onAddClick, so no
            // index value makes this listener throw.
            default: UnitCheckInInstructionsActivity.onAddClick(activity, view); break;
        }
    }
}
