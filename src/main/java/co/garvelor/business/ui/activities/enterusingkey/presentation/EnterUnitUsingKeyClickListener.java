/*
 * Routes the key-entry screen's video, submit, close and how-to clicks to static handlers on
 * EnterUnitUsingKeyActivity, passing the activity and the clicked view along.
 */
package co.garvelor.business.ui.activities.enterusingkey.presentation;

import android.view.View;

/**
 * Forwards clicks to the activity handler selected by {@code caseIndex}.
 */
public final class EnterUnitUsingKeyClickListener implements View.OnClickListener {

    public final int caseIndex;

    public final EnterUnitUsingKeyActivity activity;

    public EnterUnitUsingKeyClickListener(EnterUnitUsingKeyActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: EnterUnitUsingKeyActivity.onVideoClick(activity, view); break;
            case 1: EnterUnitUsingKeyActivity.onSubmitClick(activity, view); break;
            case 2: EnterUnitUsingKeyActivity.onCloseClick(activity, view); break;
            // Index 3 and every unmatched value call onHowToClick, so no index value makes this
            // listener throw.
            default: EnterUnitUsingKeyActivity.onHowToClick(activity, view); break;
        }
    }
}
