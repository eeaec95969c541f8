package co.garvelor.business.features.discounts.home.presentation.ui;

import android.view.View;

import co.garvelor.business.features.discounts.home.presentation.model.UnitBelvoZoUiModel;

/**
 * The two constructors differ only in argument order and set the same three fields, so either one
 * gives the same listener.
 */
public final class UnitBelvoZoModelClickListener implements View.OnClickListener {
    public final UnitBelvoZoFragment fragment;
    public final int caseIndex;
    public final UnitBelvoZoUiModel model;

    public UnitBelvoZoModelClickListener(UnitBelvoZoUiModel model, UnitBelvoZoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 adds monthly for an existing model, 1 updates weekly and 2 adds weekly. Any
        // other index updates monthly, always using the model captured at construction.
        switch (this.caseIndex) {
            case 0:
                UnitBelvoZoFragment.onAddMonthlyExistClick(this.model, this.fragment, view);
                return;
            case 1:
                UnitBelvoZoFragment.onUpdateWeeklyClick(this.model, this.fragment, view);
                return;
            case 2:
                UnitBelvoZoFragment.onAddWeeklyClick(this.model, this.fragment, view);
                return;
            default:
                UnitBelvoZoFragment.onUpdateMonthlyClick(this.model, this.fragment, view);
                return;
        }
    }

    public UnitBelvoZoModelClickListener(UnitBelvoZoFragment fragment, UnitBelvoZoUiModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.model = model;
    }
}
