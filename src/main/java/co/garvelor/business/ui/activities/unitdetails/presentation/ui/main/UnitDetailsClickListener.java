/*
 * Routes clicks on the unit-details screen's controls to static handlers on UnitDetailsFrgament,
 * passing the fragment and the clicked view. One class serves every control, and the action code
 * given when each listener is built decides which handler runs. The numbers therefore have to stay
 * consistent wherever these listeners are created.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main;

import android.view.View;

public final class UnitDetailsClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 14 each name one handler; every other value is routed to the settings handler.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ UnitDetailsFrgament fragment;

    public /* synthetic */ UnitDetailsClickListener(UnitDetailsFrgament fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // An instance built with 9 calls onShareClick. Codes 15, 100 or -1 all reach
        // onChangeSettingClick, so an out-of-range code is never rejected and runs the settings
        // handler.
        switch (action) {
            case 0:
                UnitDetailsFrgament.onSleepingRoomsClick(fragment, view);
                return;
            case 1:
                UnitDetailsFrgament.onChangeWcClick(fragment, view);
                return;
            case 2:
                UnitDetailsFrgament.onChangeKitchenClick(fragment, view);
                return;
            case 3:
                UnitDetailsFrgament.onChangePoolClick(fragment, view);
                return;
            case 4:
                UnitDetailsFrgament.onChangeSuppliesClick(fragment, view);
                return;
            case 5:
                UnitDetailsFrgament.onBookingTermsClick(fragment, view);
                return;
            case 6:
                UnitDetailsFrgament.onPolicyClick(fragment, view);
                return;
            case 7:
                UnitDetailsFrgament.onOpenPageClick(fragment, view);
                return;
            case 8:
                UnitDetailsFrgament.onChangeStatusClick(fragment, view);
                return;
            case 9:
                UnitDetailsFrgament.onShareClick(fragment, view);
                return;
            case 10:
                UnitDetailsFrgament.onTempDeleteClick(fragment, view);
                return;
            case 11:
                UnitDetailsFrgament.onChangeUnitPhotosClick(fragment, view);
                return;
            case 12:
                UnitDetailsFrgament.onChangeUnitInfoClick(fragment, view);
                return;
            case 13:
                UnitDetailsFrgament.onChangeDescriptionClick(fragment, view);
                return;
            case 14:
                UnitDetailsFrgament.onChangeForWhoClick(fragment, view);
                return;
            default:
                UnitDetailsFrgament.onChangeSettingClick(fragment, view);
                return;
        }
    }
}
