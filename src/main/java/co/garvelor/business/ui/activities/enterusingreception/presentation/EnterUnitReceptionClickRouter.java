/*
 * Dispatches a view click to one of four static handlers on the reception entry activity, passing
 * the activity and the clicked view. Each clickable view gets its own instance, whose fixed
 * selector picks the handler.
 */
package co.garvelor.business.ui.activities.enterusingreception.presentation;

import android.view.View;

// Routes a click to one of the activity's handlers, chosen by selector.
public final class EnterUnitReceptionClickRouter implements View.OnClickListener {

    public final int selector;

    public final EnterUnitUsingReceptionActivity activity;

    public EnterUnitReceptionClickRouter(EnterUnitUsingReceptionActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to the image field, 1 to upload and 2 to back, and any other value falls to the
        // how-to-enter handler.
        switch (selector) {
            case 0:
                EnterUnitUsingReceptionActivity.onImageFieldClicked(activity, view);
                return;
            case 1:
                EnterUnitUsingReceptionActivity.onUploadClicked(activity, view);
                return;
            case 2:
                EnterUnitUsingReceptionActivity.onBackClicked(activity, view);
                return;
            default:
                EnterUnitUsingReceptionActivity.onHowToEnterClicked(activity, view);
        }
    }
}
