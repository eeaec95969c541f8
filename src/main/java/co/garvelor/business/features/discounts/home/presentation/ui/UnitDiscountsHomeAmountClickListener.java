/*
 * Click listener that carries a discount amount into one of two static fragment handlers, chosen
 * by caseIndex at click time. Index 0 routes to onAddWeeklyDefaultClick, and any other value
 * routes to onAddMonthlyClick, with each handler given the fragment, the amount and the clicked
 * view.
 */
package co.garvelor.business.features.discounts.home.presentation.ui;

import android.view.View;

public final class UnitDiscountsHomeAmountClickListener implements View.OnClickListener {
    public final double amount;
    public final int caseIndex;
    public final UnitDiscountsHomeFragment fragment;

    public UnitDiscountsHomeAmountClickListener(UnitDiscountsHomeFragment fragment, double amount, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                UnitDiscountsHomeFragment.onAddWeeklyDefaultClick(this.fragment, this.amount, view);
                return;
            // Any index other than 0, negatives included, lands here.
            default:
                UnitDiscountsHomeFragment.onAddMonthlyClick(this.fragment, this.amount, view);
                return;
        }
    }
}
