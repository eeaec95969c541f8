/*
 * Click listener that binds a UnitDiscountsHomeUiModel and its fragment, then on click calls one
 * of four static fragment handlers picked by caseIndex, passing the model, the fragment and the
 * view. The two constructors differ only in parameter order and set the same three fields, so
 * either one can be used.
 */
package co.garvelor.business.features.discounts.home.presentation.ui;

import android.view.View;

import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountsHomeUiModel;

public final class UnitDiscountsHomeModelClickListener implements View.OnClickListener {
    public final UnitDiscountsHomeFragment fragment;
    public final int caseIndex;
    public final UnitDiscountsHomeUiModel model;

    public UnitDiscountsHomeModelClickListener(UnitDiscountsHomeUiModel model, UnitDiscountsHomeFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls onAddMonthlyExistClick, 1 calls onUpdateWeeklyClick and 2 calls
        // onAddWeeklyClick. Any other index, not only 3, falls through to onUpdateMonthlyClick.
        switch (this.caseIndex) {
            case 0:
                UnitDiscountsHomeFragment.onAddMonthlyExistClick(this.model, this.fragment, view);
                return;
            case 1:
                UnitDiscountsHomeFragment.onUpdateWeeklyClick(this.model, this.fragment, view);
                return;
            case 2:
                UnitDiscountsHomeFragment.onAddWeeklyClick(this.model, this.fragment, view);
                return;
            default:
                UnitDiscountsHomeFragment.onUpdateMonthlyClick(this.model, this.fragment, view);
                return;
        }
    }

    public UnitDiscountsHomeModelClickListener(UnitDiscountsHomeFragment fragment, UnitDiscountsHomeUiModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.model = model;
    }
}
