/*
 * Dispatches a view click to one of four static handlers on the password entry activity, passing
 * the activity and the clicked view along. One listener class serves several views: each view gets
 * its own instance, and that instance's fixed selector picks the handler.
 */
package co.garvelor.business.ui.activities.enterusingpassword.presentation;

import android.view.View;

// Routes a click to one of the activity's handlers, chosen by selector.
public final class EnterUnitPasswordClickRouter implements View.OnClickListener {

    /**
     * Fixed at construction. 0 goes to the video field, 1 to upload and 2 to back, and every other
     * value falls to the how-to-enter handler.
     */
    public final int selector;

    public final EnterUnitUsingPasswordMachineActivity activity;

    public EnterUnitPasswordClickRouter(EnterUnitUsingPasswordMachineActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                EnterUnitUsingPasswordMachineActivity.onVideoFieldClicked(activity, view);
                return;
            case 1:
                EnterUnitUsingPasswordMachineActivity.onUploadClicked(activity, view);
                return;
            case 2:
                EnterUnitUsingPasswordMachineActivity.onBackClicked(activity, view);
                return;
            default:
                EnterUnitUsingPasswordMachineActivity.onHowToEnterClicked(activity, view);
        }
    }
}
