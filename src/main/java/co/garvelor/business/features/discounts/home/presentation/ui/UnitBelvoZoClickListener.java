package co.garvelor.business.features.discounts.home.presentation.ui;

import android.view.View;

public final class UnitBelvoZoClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final UnitBelvoZoFragment fragment;

    public UnitBelvoZoClickListener(UnitBelvoZoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 handles the regular add button. Any other value is treated as the empty-state
        // add button.
        switch (this.caseIndex) {
            case 0:
                UnitBelvoZoFragment.onAddDiscountClick(this.fragment, view);
                return;
            default:
                UnitBelvoZoFragment.onEmptyAddDiscountClick(this.fragment, view);
                return;
        }
    }
}
