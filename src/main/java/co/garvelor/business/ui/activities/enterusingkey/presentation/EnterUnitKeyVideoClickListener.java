/*
 * Routes clicks on the video bottom sheet to its edit, close or thumbnail handler. Unlike the
 * activity listeners, it calls instance methods on the sheet and does not pass on the clicked
 * view.
 */
package co.garvelor.business.ui.activities.enterusingkey.presentation;

import android.view.View;

/**
 * Forwards clicks to the bottom sheet handler selected by {@code caseIndex}.
 */
public final class EnterUnitKeyVideoClickListener implements View.OnClickListener {

    public final int caseIndex;

    public final EnterUnitKeyVideoBottomSheet sheet;

    public EnterUnitKeyVideoClickListener(EnterUnitKeyVideoBottomSheet sheet, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: sheet.onEditOptionClick(); break;
            case 1: sheet.onCloseClick(); break;
            // Any index other than 0 or 1 calls the thumbnail handler.
            default: sheet.onVideoThumbnailClick(); break;
        }
    }
}
