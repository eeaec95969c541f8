/*
 * Pairs a DeleteAccountBottomSheet with a selector fixed at construction; onClick hands the sheet,
 * the selector and the clicked view to a static switch that calls one of three static handlers.
 */
package co.garvelor.business.features.paymentMethod.presentation.bottomsheets;

import android.view.View;

// Routes a click to one of DeleteAccountBottomSheet's handlers, chosen by selector.
public final class DeleteAccountClickListener implements View.OnClickListener {
  
  
  /**
   * 0 calls onSetupClick and 1 calls onInitFirstClick; any other value falls to onInitSecondClick,
   * so a stray selector still triggers a handler.
   */
  public final int selector;

  public final DeleteAccountBottomSheet sheet;

  public DeleteAccountClickListener(DeleteAccountBottomSheet sheetIn,
      int selectorIn) {
    selector = selectorIn;
    sheet = sheetIn;
  }

  @Override
  public void onClick(View arg0) {
    _onClick(selector,sheet,arg0);
  }
  
  private static void _onClick(final int selector, final DeleteAccountBottomSheet sheet,
      View arg0) {
    switch (selector) {
      case 0: {
        DeleteAccountBottomSheet.onSetupClick(sheet,  arg0);
        break;
      }
      case 1: {
        DeleteAccountBottomSheet.onInitFirstClick(sheet,  arg0);
        break;
      }
      default: {
        DeleteAccountBottomSheet.onInitSecondClick(sheet,  arg0);
      }
    }
  }
}
