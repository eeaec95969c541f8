/*
 * Lets one listener type serve several views. Each click is dispatched to one of six static
 * handlers on AddEditUnitDiscountFragment, together with the clicked view. The final index chosen
 * at construction decides which handler runs, and the listener holds a fixed reference to its
 * fragment.
 */
package co.garvelor.business.features.discounts.add.presentation.ui;

public final class UnitDiscountClickListener implements android.view.View.OnClickListener{
  public final int index;

  public final AddEditUnitDiscountFragment fragment;

  public UnitDiscountClickListener(
      AddEditUnitDiscountFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;

  }

  @Override
  public final void onClick(android.view.View p0) {
    switch (index) {
      case 0:
        AddEditUnitDiscountFragment.onCloseClicked(fragment, p0);
        break;
      case 1:
        AddEditUnitDiscountFragment.onSubmitClicked(fragment, p0);
        break;
      case 2:
        AddEditUnitDiscountFragment.onDiscountInfoClicked(fragment, p0);
        break;
      case 3:
        AddEditUnitDiscountFragment.onDiscountDetailsInfoClicked(fragment, p0);
        break;
      case 4:
        AddEditUnitDiscountFragment.onDiscountPercentageInfoClicked(fragment, p0);
        break;
      // Every index outside 0 to 4, not only 5, reaches the max-range info handler.
      default:
        AddEditUnitDiscountFragment.onMaxRangeInfoClicked(fragment, p0);
    }
  }
}
