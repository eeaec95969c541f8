/*
 * Click listener with no payload that forwards the clicked view and its fragment to a static
 * handler picked by caseIndex. Index 0 calls onAddDiscountClick, and every other index calls
 * onEmptyAddDiscountClick.
 */
package co.garvelor.business.features.discounts.home.presentation.ui;

import android.view.View;

public final class UnitDiscountsHomeClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final UnitDiscountsHomeFragment fragment;

    public UnitDiscountsHomeClickListener(UnitDiscountsHomeFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                UnitDiscountsHomeFragment.onAddDiscountClick(this.fragment, view);
                return;
            // Fallback for every index except 0.
            default:
                UnitDiscountsHomeFragment.onEmptyAddDiscountClick(this.fragment, view);
                return;
        }
    }
}
