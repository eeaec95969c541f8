/*
 * Wraps one of eight static handlers on UnitDiscountsHomeFragment behind a single Function1,
 * chosen by caseIndex at construction. invoke casts its argument to the chosen handler's type and
 * returns whatever that handler returns.
 */
package co.garvelor.business.features.discounts.home.presentation.ui;

import co.garvelor.business.features.discounts.home.presentation.model.GetUnitDiscountsState;
import co.garvelor.business.utils.SingleEvent;

import kotlin.jvm.functions.Function1;

public final class UnitDiscountsHomeDispatchFunction1 implements Function1 {
    /**
     * Values 0 to 6 select the named cases. Any other value, such as 7 or -1, falls through to
     * onAddMonthlyDetailsSuccess.
     */
    public final int caseIndex;
    public final UnitDiscountsHomeFragment fragment;

    public UnitDiscountsHomeDispatchFunction1(UnitDiscountsHomeFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, an instance built with index 3 passes its argument as a
        // GetUnitDiscountsState to onGetUnitDiscountsState. An argument of the wrong type throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return UnitDiscountsHomeFragment.onAddMonthlySuccess(this.fragment, (String) obj);
            case 1:
                return UnitDiscountsHomeFragment.onUpdateWeeklySuccess(this.fragment, (String) obj);
            case 2:
                return UnitDiscountsHomeFragment.onAddWeeklyDetailsSuccess(this.fragment, (String) obj);
            case 3:
                return UnitDiscountsHomeFragment.onGetUnitDiscountsState(this.fragment, (GetUnitDiscountsState) obj);
            case 4:
                return UnitDiscountsHomeFragment.onUpdateDiscountStatus(this.fragment, (SingleEvent) obj);
            case 5:
                return UnitDiscountsHomeFragment.onUpdateMonthlySuccess(this.fragment, (String) obj);
            case 6:
                return UnitDiscountsHomeFragment.onAddWeeklySuccess(this.fragment, (String) obj);
            default:
                return UnitDiscountsHomeFragment.onAddMonthlyDetailsSuccess(this.fragment, (String) obj);
        }
    }
}
