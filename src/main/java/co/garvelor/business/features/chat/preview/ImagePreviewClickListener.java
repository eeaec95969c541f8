/*
 * Dispatches clicks from ImagePreviewBottomSheet controls to its close, add, remove or send
 * handler, chosen by the index given at construction, and passes along the clicked view.
 */
package co.garvelor.business.features.chat.preview;

import android.view.View;

public final class ImagePreviewClickListener implements View.OnClickListener {

    /**
     * 0 is close, 1 add and 2 remove; 3 and any other value, negatives included, send.
     */
    public final int caseIndex;

    public final ImagePreviewBottomSheet sheet;

    public ImagePreviewClickListener(final ImagePreviewBottomSheet sheet, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheet = sheet;
    }

    @Override public final void onClick(View p0) {
        switch (this.caseIndex) {
            case 0:
                ImagePreviewBottomSheet.onCloseClick(this.sheet, p0);
                break;
            case 1:
                ImagePreviewBottomSheet.onAddClick(this.sheet, p0);
                break;
            case 2:
                ImagePreviewBottomSheet.onRemoveClick(this.sheet, p0);
                break;
            default:
                ImagePreviewBottomSheet.onSendClick(this.sheet, p0);
                break;
        }
    }
}
