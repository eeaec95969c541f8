/*
 * Wraps two no-argument fragment callbacks as a Kotlin Function0 and returns the chosen callback's
 * result. Index 0 calls the select-days navigate-up handler, and any other index calls the bottom
 * sheet dismissal handler.
 */
package co.garvelor.business.features.discounts.add.presentation.ui;

import kotlin.jvm.functions.Function0;

public final class UnitDiscountSupplier implements Function0{
  public final int index;

  public final AddEditUnitDiscountFragment fragment;

  public UnitDiscountSupplier(AddEditUnitDiscountFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;

  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0:
        return AddEditUnitDiscountFragment.onSelectDaysSheetNavigateUp(fragment);
      default:
        return AddEditUnitDiscountFragment.onSelectDaysBottomSheetDismissed(fragment);
    }
  }
}
