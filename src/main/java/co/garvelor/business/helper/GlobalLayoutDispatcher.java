/*
 * Routes a view-tree global layout callback to one of two static handlers chosen by the caseIndex
 * given at construction, casting target to that handler's type on every layout pass.
 */
package co.garvelor.business.helper;

import android.view.ViewTreeObserver;

import co.garvelor.business.ui.activities.sharepincode.presentation.ui.main.EditPinCodeBottomSheet;

public final class GlobalLayoutDispatcher
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int caseIndex;
    public final Object target;

    /**
     * Any index other than 0 selects the bottom sheet handler, so target must then be an
     * EditPinCodeBottomSheet.
     */
    public GlobalLayoutDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.caseIndex) {
            case 0:
                KeypadProvider.onKeypadLayoutChanged((KeypadProvider) this.target);
                return;
            default:
                EditPinCodeBottomSheet.adjustSheetForKeyboard(
                        (EditPinCodeBottomSheet) this.target);
        }
    }
}
