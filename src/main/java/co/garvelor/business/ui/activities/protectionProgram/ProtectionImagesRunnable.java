/*
 * Wraps one of fourteen static task methods of ProtectionImagesActivity as a Runnable, picked by
 * the id set at construction. The task is handed only the stored activity, so any data it needs
 * must come from that activity or from elsewhere, not from this object.
 */
package co.garvelor.business.ui.activities.protectionProgram;

public final class ProtectionImagesRunnable implements Runnable {
    // Selects which activity task this runnable executes
    public final int callbackId;
    public final ProtectionImagesActivity activity;

    public ProtectionImagesRunnable(ProtectionImagesActivity protectionImagesActivity, int i) {
        this.callbackId = i;
        this.activity = protectionImagesActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 12 each select one method; 13 and any unlisted value, negatives included, run
        // notifyLossAdapterChanged.
        switch (this.callbackId) {
            case 0:
                // Ids 0 and 2 go to two different warning methods, the Invoice and Loss variants,
                // so the ids are not interchangeable.
                ProtectionImagesActivity.showUnsupportedFormatWarningInvoice(this.activity);
                break;
            case 1:
                ProtectionImagesActivity.notifyInvoiceAdapterChanged(this.activity);
                break;
            case 2:
                ProtectionImagesActivity.showUnsupportedFormatWarningLoss(this.activity);
                break;
            case 3:
                ProtectionImagesActivity.loadCapturedImage(this.activity);
                break;
            case 4:
                ProtectionImagesActivity.confirmDeleteAction(this.activity);
                break;
            case 5:
                ProtectionImagesActivity.deleteLinkAction(this.activity);
                break;
            case 6:
                ProtectionImagesActivity.showImageLoadingDialog(this.activity);
                break;
            case 7:
                // The capture, pick and data-uri variants are separate methods under different ids
                // (7 and 8, 10 and 11, and 12), so reusing one id for another path calls the wrong
                // method.
                ProtectionImagesActivity.notifyLossAdapterAfterCapture(this.activity);
                break;
            case 8:
                ProtectionImagesActivity.notifyInvoiceAdapterInsertedAfterCapture(this.activity);
                break;
            case 9:
                ProtectionImagesActivity.notifyLossAdapterItemInserted(this.activity);
                break;
            case 10:
                ProtectionImagesActivity.notifyInvoiceAdapterInsertedAfterPick(this.activity);
                break;
            case 11:
                ProtectionImagesActivity.notifyLossAdapterInsertedAfterPick(this.activity);
                break;
            case 12:
                ProtectionImagesActivity.notifyInvoiceAdapterInsertedAfterDataUri(this.activity);
                break;
            default:
                ProtectionImagesActivity.notifyLossAdapterChanged(this.activity);
                break;
        }
    }
}
