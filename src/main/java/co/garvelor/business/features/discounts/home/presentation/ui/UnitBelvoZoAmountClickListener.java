package co.garvelor.business.features.discounts.home.presentation.ui;

import android.view.View;

/**
 * The amount is fixed when the listener is built, so a click passes that value even if it changes
 * later. Index 0 adds the weekly default; any other index adds monthly.
 */
public final class UnitBelvoZoAmountClickListener implements View.OnClickListener {
    public final double amount;
    public final int caseIndex;
    public final UnitBelvoZoFragment fragment;

    public UnitBelvoZoAmountClickListener(UnitBelvoZoFragment fragment, double amount, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                UnitBelvoZoFragment.onAddWeeklyDefaultClick(this.fragment, this.amount, view);
                return;
            default:
                UnitBelvoZoFragment.onAddMonthlyClick(this.fragment, this.amount, view);
                return;
        }
    }
}
