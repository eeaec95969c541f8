/*
 * Wraps one of five actions on an UploadFileDialog in a Runnable so it can be posted or scheduled;
 * caseIndex, fixed at construction, picks the action that run performs.
 */
package co.garvelor.business.helper;

import co.garvelor.business.ui.dialog.UploadFileDialog;
import co.garvelor.business.utils.FileUtils;

public final class UploadDialogRunnable implements Runnable {

    public final int caseIndex;
    public final UploadFileDialog dialog;

    public UploadDialogRunnable(int caseIndex, UploadFileDialog dialog) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Indexes 0 to 3 are explicit and any other value dismisses through FileUtils. Cases 0 and
        // 2 both show the dialog, but 0 uses Globals and 2 uses FileUtils.
        switch (this.caseIndex) {
            case 0:
                Globals.showUploadDialog(this.dialog);
                return;
            case 1:
                // Case 1 calls cancel on the dialog directly instead of going through a helper.
                this.dialog.cancel();
                return;
            case 2:
                FileUtils.showUploadDialog(this.dialog);
                return;
            case 3:
                FileUtils.completeUploadDialog(this.dialog);
                return;
            default:
                FileUtils.dismissUploadDialog(this.dialog);
                return;
        }
    }
}
