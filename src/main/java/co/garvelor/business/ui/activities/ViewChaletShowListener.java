/*
 * Forwards the dialog-shown event to ViewChaletNewActivity.onDialogShown, passing only the dialog
 * and holding no state.
 */
package co.garvelor.business.ui.activities;

import android.content.DialogInterface;

public final class ViewChaletShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ViewChaletNewActivity.onDialogShown(dialogInterface);
    }
}
