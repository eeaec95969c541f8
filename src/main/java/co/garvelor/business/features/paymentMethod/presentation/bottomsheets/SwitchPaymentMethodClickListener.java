/*
 * Binds a SwitchPaymentMethodBottomSheet to a selector fixed at construction, so three of its
 * views can share this listener class. onClick hands the sheet, the selector and the clicked view
 * to a static switch.
 */
package co.garvelor.business.features.paymentMethod.presentation.bottomsheets;

import android.view.View;

// Routes a click to one of SwitchPaymentMethodBottomSheet's handlers, chosen by selector.
public final class SwitchPaymentMethodClickListener implements View.OnClickListener {
  
  
  /**
   * 0 calls onSetupFirstClick and 1 calls onSetupSecondClick; any other value, for example 2 or
   * -3, calls onSetupThirdClick.
   */
  public final int selector;

  public final SwitchPaymentMethodBottomSheet sheet;

  public SwitchPaymentMethodClickListener(SwitchPaymentMethodBottomSheet sheetIn,
      int selectorIn) {
    selector = selectorIn;
    sheet = sheetIn;
  }

  @Override
  public void onClick(View arg0) {
    _onClick(selector,sheet,arg0);
  }
  
  /**
   * Reads nothing but its arguments, so its outcome for a given selector is the same on every
   * click.
   */
  private static void _onClick(final int selector, final SwitchPaymentMethodBottomSheet sheet,
      View arg0) {
    switch (selector) {
      case 0: {
        SwitchPaymentMethodBottomSheet.onSetupFirstClick(sheet,  arg0);
        break;
      }
      case 1: {
        SwitchPaymentMethodBottomSheet.onSetupSecondClick(sheet,  arg0);
        break;
      }
      default: {
        SwitchPaymentMethodBottomSheet.onSetupThirdClick(sheet,  arg0);
      }
    }
  }
}
