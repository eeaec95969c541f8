/*
 * Packages one of fourteen static task methods of ProtectionEditPhotosActivity as a Runnable,
 * selected by the id given at construction. Each task receives only the stored activity, so the
 * Runnable carries no other data, and it keeps the activity referenced until the Runnable itself
 * is discarded.
 */
package co.garvelor.business.ui.activities.protectionProgram;

public final class ProtectionEditPhotosRunnable implements Runnable {
    // Selects which activity task this runnable executes
    public final int callbackId;
    public final ProtectionEditPhotosActivity activity;

    public ProtectionEditPhotosRunnable(ProtectionEditPhotosActivity protectionEditPhotosActivity, int i) {
        this.callbackId = i;
        this.activity = protectionEditPhotosActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 12 each map to exactly one task. The id is not checked, so 13, negatives and
        // any larger value all fall through to refreshInvAfterGallery.
        switch (this.callbackId) {
            case 0:
                ProtectionEditPhotosActivity.showCaptureLoadingDialog(this.activity);
                break;
            case 1:
                ProtectionEditPhotosActivity.refreshLosAfterCapture(this.activity);
                break;
            case 2:
                ProtectionEditPhotosActivity.refreshInvAfterCapture(this.activity);
                break;
            case 3:
                // Ids 3 and 8 run separate routines, runConfirmedLinkDelete and
                // runConfirmedDelete, so swapping them changes which delete path executes.
                ProtectionEditPhotosActivity.runConfirmedLinkDelete(this.activity);
                break;
            case 4:
                ProtectionEditPhotosActivity.captureMainImage(this.activity);
                break;
            case 5:
                // Ids 5 and 6 call two distinct methods, showUnsupportedFormatWarningPath and
                // showUnsupportedFormatWarning, so the two ids are not interchangeable.
                ProtectionEditPhotosActivity.showUnsupportedFormatWarningPath(this.activity);
                break;
            case 6:
                ProtectionEditPhotosActivity.showUnsupportedFormatWarning(this.activity);
                break;
            case 7:
                ProtectionEditPhotosActivity.refreshLosAfterSelectUri(this.activity);
                break;
            case 8:
                ProtectionEditPhotosActivity.runConfirmedDelete(this.activity);
                break;
            case 9:
                ProtectionEditPhotosActivity.refreshInvAfterSelect(this.activity);
                break;
            case 10:
                ProtectionEditPhotosActivity.refreshLosAfterSelect(this.activity);
                break;
            case 11:
                ProtectionEditPhotosActivity.refreshInvAfterPick(this.activity);
                break;
            case 12:
                ProtectionEditPhotosActivity.refreshLosAfterPick(this.activity);
                break;
            default:
                ProtectionEditPhotosActivity.refreshInvAfterGallery(this.activity);
                break;
        }
    }
}
