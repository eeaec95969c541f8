/*
 * Routes a click to one of four HowToEnterTheUnitActivity handlers, passing the activity and the
 * clicked view, so one listener class serves several option views that differ only by action.
 */
package clicklisteners;

import android.view.View;

import co.garvelor.business.ui.activities.entermethod.presentation.HowToEnterTheUnitActivity;

// Forwards clicks to the activity handler chosen by action.
public final class HowToEnterClickListener implements View.OnClickListener {
    public final HowToEnterTheUnitActivity activity;
    public final int action;

    public HowToEnterClickListener(HowToEnterTheUnitActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Actions 0, 1 and 2 map to the first three handlers; 3 and any other value, including
        // negatives, reach the fourth.
        switch(this.action) {
            case 0:
                HowToEnterTheUnitActivity.handleFirstOptionClick(this.activity, it);
                return;
            case 1:
                HowToEnterTheUnitActivity.handleSecondOptionClick(this.activity, it);
                return;
            case 2:
                HowToEnterTheUnitActivity.handleThirdOptionClick(this.activity, it);
                return;
            default:
                HowToEnterTheUnitActivity.handleFourthOptionClick(this.activity, it);
                return;
        }
    }
}
