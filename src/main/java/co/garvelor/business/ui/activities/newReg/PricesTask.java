/*
 * Packages RegBuildingPricesActivity's two scroll-to-bottom steps as a Runnable so they can be run
 * later. Kind 0 runs scrollToBottomAfterExpand, and any other value runs
 * scrollToBottomAfterSwitch.
 */
package co.garvelor.business.ui.activities.newReg;

public final class PricesTask implements Runnable {
    public final int kind;
    public final RegBuildingPricesActivity activity;

    public PricesTask(RegBuildingPricesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RegBuildingPricesActivity.scrollToBottomAfterExpand(this.activity);
                return;
            default:
                RegBuildingPricesActivity.scrollToBottomAfterSwitch(this.activity);
                return;
        }
    }
}
