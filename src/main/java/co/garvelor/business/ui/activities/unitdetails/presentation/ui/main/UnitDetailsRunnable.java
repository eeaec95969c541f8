/*
 * Wraps one of the unit-details fragment's static actions as a Runnable. When run, it calls the
 * method selected by the action code fixed at construction, passing only the fragment.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.ui.main;

public final class UnitDetailsRunnable implements Runnable {
    public final /* synthetic */ int action;
    public final /* synthetic */ UnitDetailsFrgament fragment;

    public /* synthetic */ UnitDetailsRunnable(UnitDetailsFrgament fragment, int i) {
        action = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Codes 0 and 3 are two description-change paths and 4 runs the photo change. Code 5, and
        // any other unlisted value, opens the photos editor.
        switch (action) {
            case 0:
                UnitDetailsFrgament.changeUnitDescriptionOnUi(fragment);
                return;
            case 1:
                UnitDetailsFrgament.publishUnitClick(fragment);
                return;
            case 2:
                UnitDetailsFrgament.onConfirmUnpublishClick(fragment);
                return;
            case 3:
                UnitDetailsFrgament.changeUnitDescriptionDirect(fragment);
                return;
            case 4:
                UnitDetailsFrgament.runChangeUnitPhotos(fragment);
                return;
            default:
                UnitDetailsFrgament.openUnitPhotosEditor(fragment);
                return;
        }
    }
}
