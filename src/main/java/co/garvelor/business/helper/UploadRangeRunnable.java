/*
 * Carries a start value, an end value and an UploadFileDialog into a Runnable that reports upload
 * progress later: through Globals when caseIndex is 0 and through FileUtils for any other value.
 */
package co.garvelor.business.helper;

import co.garvelor.business.ui.dialog.UploadFileDialog;
import co.garvelor.business.utils.FileUtils;

public final class UploadRangeRunnable implements Runnable {

    public final int caseIndex;
    public final long rangeStart;
    public final long rangeEnd;
    public final UploadFileDialog dialog;

    /**
     * The constructor takes the two longs and the dialog first and caseIndex last, even though the
     * fields declare caseIndex first.
     */
    public UploadRangeRunnable(
            long start, long end, UploadFileDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.rangeStart = start;
        this.rangeEnd = end;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                Globals.updateUploadProgress(this.rangeStart, this.rangeEnd, this.dialog);
                return;
            default:
                FileUtils.updateUploadProgress(this.rangeStart, this.rangeEnd, this.dialog);
                return;
        }
    }
}
