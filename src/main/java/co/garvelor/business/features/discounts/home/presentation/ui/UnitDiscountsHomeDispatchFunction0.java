/*
 * Kotlin Function0 that, when invoked, calls one of two static fragment methods chosen by
 * caseIndex and returns that method's result. Index 0 yields getParentViewModelStoreOwner, and any
 * other index yields the return value of onDiscountDeleted.
 */
package co.garvelor.business.features.discounts.home.presentation.ui;

import kotlin.jvm.functions.Function0;

public final class UnitDiscountsHomeDispatchFunction0 implements Function0 {
    public final int caseIndex;
    public final UnitDiscountsHomeFragment fragment;

    public UnitDiscountsHomeDispatchFunction0(UnitDiscountsHomeFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return UnitDiscountsHomeFragment.getParentViewModelStoreOwner(this.fragment);
            default:
                return UnitDiscountsHomeFragment.onDiscountDeleted(this.fragment);
        }
    }
}
