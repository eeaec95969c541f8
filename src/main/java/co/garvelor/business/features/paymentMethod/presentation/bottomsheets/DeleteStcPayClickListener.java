/*
 * Lets three views of a DeleteSTCPayBottomSheet share one listener class. The selector is fixed
 * per instance, and onClick sends it with the sheet and the clicked view to a static switch.
 */
package co.garvelor.business.features.paymentMethod.presentation.bottomsheets;

import android.view.View;

// Routes a click to one of DeleteSTCPayBottomSheet's handlers, chosen by selector.
public final class DeleteStcPayClickListener implements View.OnClickListener {
  
  
  /**
   * 0 calls onSetupFirstClick and 1 calls onSetupSecondClick; every other value, such as 5, calls
   * onSetupThirdClick.
   */
  public final int selector;

  public final DeleteSTCPayBottomSheet sheet;

  public DeleteStcPayClickListener(DeleteSTCPayBottomSheet sheetIn,
      int selectorIn) {
    selector = selectorIn;
    sheet = sheetIn;
  }

  @Override
  public void onClick(View arg0) {
    _onClick(selector,sheet,arg0);
  }
  
  private static void _onClick(final int selector, final DeleteSTCPayBottomSheet sheet, View arg0) {
    switch (selector) {
      case 0: {
        DeleteSTCPayBottomSheet.onSetupFirstClick(sheet,  arg0);
        break;
      }
      case 1: {
        DeleteSTCPayBottomSheet.onSetupSecondClick(sheet,  arg0);
        break;
      }
      default: {
        DeleteSTCPayBottomSheet.onSetupThirdClick(sheet,  arg0);
      }
    }
  }
}
