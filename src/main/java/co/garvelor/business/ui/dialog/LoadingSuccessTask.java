/*
 * Runnable that runs one of two static LoadingSuccessBuSheet steps on the captured sheet, picked
 * by the action code given at construction.
 */
package co.garvelor.business.ui.dialog;

public final class LoadingSuccessTask implements Runnable {

    public final int action;

    public final LoadingSuccessBuSheet sheet;

    public LoadingSuccessTask(LoadingSuccessBuSheet loadingSuccessBuSheet, int i) {
        this.action = i;
        this.sheet = loadingSuccessBuSheet;
    }

    @Override
    public final void run() {
        // Only 0 selects dismissAndFinish; all other codes run showSuccessThenDismiss.
        switch (this.action) {
            case 0:
                LoadingSuccessBuSheet.dismissAndFinish(this.sheet);
                return;
            default:
                LoadingSuccessBuSheet.showSuccessThenDismiss(this.sheet);
                return;
        }
    }
}
