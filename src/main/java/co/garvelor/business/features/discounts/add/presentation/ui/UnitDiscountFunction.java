/*
 * Adapts static callbacks on AddEditUnitDiscountFragment to a Kotlin one-argument function. The
 * constructor index picks which callback invoke forwards to, and the raw argument is cast to that
 * callback's parameter type. The callback's return value is passed back unchanged.
 */
package co.garvelor.business.features.discounts.add.presentation.ui;

import co.garvelor.business.features.pricing.home.presentation.model.ValidatePriceDropState;
import co.garvelor.business.utils.SingleEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UnitDiscountFunction implements Function1{
  public final int index;

  public final AddEditUnitDiscountFragment fragment;

  public UnitDiscountFunction(AddEditUnitDiscountFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;

  }

  @Override
  public final Object invoke(Object p0) {
    // An argument of the wrong type for the chosen index fails with ClassCastException at the
    // cast.
    switch (index) {
      case 0:
        return AddEditUnitDiscountFragment.onDiscountDetailsStateChanged(fragment, (SingleEvent) p0);
      case 1:
        return AddEditUnitDiscountFragment.onAddOrUpdateStateChanged(fragment, (SingleEvent) p0);
      case 2:
        return AddEditUnitDiscountFragment.onSelectedDaysChanged(fragment, (List) p0);
      case 3:
        return AddEditUnitDiscountFragment.onValidatePriceDropStateChanged(fragment, (ValidatePriceDropState) p0);
      case 4:
        return AddEditUnitDiscountFragment.onDaysSelected(fragment, (List) p0);
      case 5:
        // The cast to boolean unboxes the argument, so a null passed with index 5 throws
        // NullPointerException.
        return AddEditUnitDiscountFragment.onPriceDropConfirmed(fragment, (boolean) p0);
      // Any index other than 0 to 5 goes to the discount settings handler, with the argument cast
      // to SingleEvent.
      default:
        return AddEditUnitDiscountFragment.onDiscountSettingsStateChanged(fragment, (SingleEvent) p0);
    }
  }
}
