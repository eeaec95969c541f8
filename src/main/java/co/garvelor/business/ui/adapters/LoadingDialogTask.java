/*
 * A Runnable that passes one LoadingDialog to a dismiss routine chosen by variant. Variant 0 uses
 * the dismiss that follows a download, 1 uses the general chat room dismiss, 2 uses the file row's
 * dismiss, and any other value uses the video row's dismiss.
 */
package co.garvelor.business.ui.adapters;

import co.garvelor.business.ui.dialog.LoadingDialog;

public final class LoadingDialogTask implements Runnable {
    // Selects which callback this instance forwards to.
    public final int variant;
    public final LoadingDialog dialog;

    public LoadingDialogTask(LoadingDialog loadingDialog, int i) {
        this.variant = i;
        this.dialog = loadingDialog;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ChatRoomAdapter.dismissLoadingAfterDownload(this.dialog);
                return;
            case 1:
                ChatRoomAdapter.dismissLoading(this.dialog);
                return;
            case 2:
                ChatRoomAdapter.ChatMeFiles.dismissLoading(this.dialog);
                return;
            default:
                ChatRoomAdapter.ChatMeVideos.dismissLoading(this.dialog);
                return;
        }
    }
}
