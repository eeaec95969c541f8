/*
 * Lets one listener class serve every clickable control on the arrival-instructions screen. Each
 * instance holds the fragment and an action code, and onClick forwards the fragment and the
 * clicked view to the static handler that code selects. The code is fixed when the listener is
 * built, so an instance attached to a view with the wrong number runs another control's handler
 * without any error.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main;

import android.view.View;

public final class ArrivalInstructionsClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick; 0 to 12 each have their own branch, and every other value
     * shares the default.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ ArrivalInstructionsFragment fragment;

    public /* synthetic */ ArrivalInstructionsClickListener(ArrivalInstructionsFragment fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes come in add/edit pairs per section: 0 adds and 7 edits wifi, 9 adds and 11 edits
        // checkout instructions, 10 adds and 8 edits additional instructions. 13, and any value
        // outside 0 to 12 such as 14 or -1, falls to onCheckinInstructionsClick.
        switch (action) {
            case 0:
                ArrivalInstructionsFragment.onWifiAddClick(fragment, view);
                return;
            case 1:
                ArrivalInstructionsFragment.onHowToEnterClick(fragment, view);
                return;
            case 2:
                ArrivalInstructionsFragment.onEnterUsingPasswordClick(fragment, view);
                return;
            case 3:
                ArrivalInstructionsFragment.onEnterUsingKeyClick(fragment, view);
                return;
            case 4:
                ArrivalInstructionsFragment.onEntranceHowToClick(fragment, view);
                return;
            case 5:
                ArrivalInstructionsFragment.onEnterUsingReceptionClick(fragment, view);
                return;
            case 6:
                ArrivalInstructionsFragment.onCheckinAndCheckoutClick(fragment, view);
                return;
            case 7:
                ArrivalInstructionsFragment.onWifiEditClick(fragment, view);
                return;
            case 8:
                ArrivalInstructionsFragment.onAdditionalInstructionsEditClick(fragment, view);
                return;
            case 9:
                ArrivalInstructionsFragment.onCheckoutInstructionsAddClick(fragment, view);
                return;
            case 10:
                ArrivalInstructionsFragment.onAdditionalInstructionsAddClick(fragment, view);
                return;
            case 11:
                ArrivalInstructionsFragment.onCheckoutInstructionsEditClick(fragment, view);
                return;
            case 12:
                ArrivalInstructionsFragment.onCheckinInstructionsOpenClick(fragment, view);
                return;
            default:
                ArrivalInstructionsFragment.onCheckinInstructionsClick(fragment, view);
                return;
        }
    }
}
