/*
 * Pairs an EditAccountBottomSheet with a selector chosen at construction. onClick forwards the
 * sheet, the selector and the clicked view to a static switch, so one class can handle three
 * different views.
 */
package co.garvelor.business.features.paymentMethod.presentation.bottomsheets;

import android.view.View;

// Routes a click to one of EditAccountBottomSheet's handlers, chosen by selector.
public final class EditAccountClickListener implements View.OnClickListener {
  
  
  /**
   * 0 calls onInitializeClick and 1 calls onInitFirstClick; all other values fall through to
   * onInitSecondClick.
   */
  public final int selector;

  public final EditAccountBottomSheet sheet;

  public EditAccountClickListener(EditAccountBottomSheet sheetIn,
      int selectorIn) {
    selector = selectorIn;
    sheet = sheetIn;
  }

  @Override
  public void onClick(View arg0) {
    _onClick(selector,sheet,arg0);
  }
  
  private static void _onClick(final int selector, final EditAccountBottomSheet sheet,
      View arg0) {
    switch (selector) {
      case 0: {
        EditAccountBottomSheet.onInitializeClick(sheet,  arg0);
        break;
      }
      case 1: {
        EditAccountBottomSheet.onInitFirstClick(sheet,  arg0);
        break;
      }
      default: {
        EditAccountBottomSheet.onInitSecondClick(sheet,  arg0);
      }
    }
  }
}
