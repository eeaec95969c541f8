/*
 * Lets two screens reuse one click-listener type for an indicator view. Kind 0 calls
 * RegBuildingPricesActivity.onIndicatorContentClick, and any other kind calls the handler of the
 * same name on ChangeUnitData. Only the clicked view is passed.
 */
package co.garvelor.business.ui.activities.newReg;

import android.view.View;

import co.garvelor.business.ui.dialog.ChangeUnitData;

public final class PricesClickListener implements View.OnClickListener {
    public final int kind;

    public PricesClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                RegBuildingPricesActivity.onIndicatorContentClick(v);
                return;
            default:
                ChangeUnitData.onIndicatorContentClick(v);
                return;
        }
    }
}
