/*
 * Pairs a kind code with a loading dialog in a Runnable that, when run, passes the dialog to one
 * of two static PePhotosPageStateActivity handlers.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.ui.dialog.LoadingDialogBU;

public final class DialogRunnable implements Runnable {
    public final int kind;
    public final LoadingDialogBU loadingDialog;

    public DialogRunnable(int i, LoadingDialogBU loadingDialogBU) {
        this.kind = i;
        this.loadingDialog = loadingDialogBU;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 selects cancelLoadingDialog; every other value, negatives included, goes to
        // cancelLoadingOnEmptySelection.
        switch (this.kind) {
            case 0:
                PePhotosPageStateActivity.cancelLoadingDialog(this.loadingDialog);
                break;
            default:
                PePhotosPageStateActivity.cancelLoadingOnEmptySelection(this.loadingDialog);
                break;
        }
    }
}
