/*
 * Routes clicks from the add/edit iCal fragment to one of its static handler methods, passing
 * along the fragment and the clicked view.
 */
package co.garvelor.business.features.ical.add.presentation.ui;

import android.view.View;

// Shared click listener; listenerId selects which fragment handler runs.
public final class AddEditIcalUnitClickListener implements View.OnClickListener {
    public final int listenerId;
    /**
     * Held as a strong reference, so the fragment stays reachable for as long as the view keeps
     * this listener.
     */
    public final AddEditIcalUnitFragment fragment;

    public AddEditIcalUnitClickListener(AddEditIcalUnitFragment addEditIcalUnitFragment, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = addEditIcalUnitFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.listenerId;
        AddEditIcalUnitFragment addEditIcalUnitFragment = this.fragment;
        // Only 0 maps to the back handler; every other id, including unexpected ones, falls
        // through to the submit handler.
        switch (id) {
            case 0:
                AddEditIcalUnitFragment.onBackClick$lambda$0(addEditIcalUnitFragment, view);
                return;
            default:
                AddEditIcalUnitFragment.onSubmitClick$lambda$8$lambda$7(addEditIcalUnitFragment, view);
                return;
        }
    }
}
