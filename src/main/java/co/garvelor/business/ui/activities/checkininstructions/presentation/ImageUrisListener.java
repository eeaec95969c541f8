/*
 * Hands the URI list from GetMultiImageHelper, unchanged and as a raw ArrayList, to one of four
 * photo-slot handlers on the activity. The handler is chosen by the index fixed at construction,
 * and each call passes both the activity and the list.
 */
package co.garvelor.business.ui.activities.checkininstructions.presentation;

import co.garvelor.business.helper.GetMultiImageHelper;

import java.util.ArrayList;

/**
 * Forwards picked image URIs to the activity handler selected by {@code caseIndex}.
 */
public final class ImageUrisListener implements GetMultiImageHelper.UriListener {

    public final int caseIndex;

    public final UnitCheckInInstructionsActivity activity;

    public ImageUrisListener(UnitCheckInInstructionsActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onUriProvided(ArrayList list) {
        switch (caseIndex) {
            case 0: UnitCheckInInstructionsActivity.onEntrancePhotoPicked(activity, list); break;
            case 1: UnitCheckInInstructionsActivity.onInnerDoorPhotoPicked(activity, list); break;
            case 2: UnitCheckInInstructionsActivity.onBuildingPhotoPicked(activity, list); break;
            // Index 3 and any other unmatched value route to the outer door slot.
            default: UnitCheckInInstructionsActivity.onOuterDoorPhotoPicked(activity, list); break;
        }
    }
}
