package co.garvelor.business.features.discounts.home.presentation.ui;

import kotlin.jvm.functions.Function0;

public final class UnitBelvoZoDispatchFunction0 implements Function0 {
    public final int caseIndex;
    public final UnitBelvoZoFragment fragment;

    public UnitBelvoZoDispatchFunction0(UnitBelvoZoFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns the parent ViewModelStoreOwner. Every other index, not just 1, runs
        // onDiscountDeleted.
        switch (this.caseIndex) {
            case 0:
                return UnitBelvoZoFragment.getParentViewModelStoreOwner(this.fragment);
            default:
                return UnitBelvoZoFragment.onDiscountDeleted(this.fragment);
        }
    }
}
