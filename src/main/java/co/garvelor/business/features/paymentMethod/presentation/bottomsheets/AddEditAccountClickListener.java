/*
 * Each instance binds an AddEditAccountBottomSheet to a selector fixed at construction. onClick
 * passes both, with the clicked view, to a static two-way switch.
 */
package co.garvelor.business.features.paymentMethod.presentation.bottomsheets;

import android.view.View;

// Routes a click to one of AddEditAccountBottomSheet's handlers, chosen by selector.
public final class AddEditAccountClickListener implements View.OnClickListener {
  
  
  /**
   * 0 calls onSetupFirstClick; any other value, not only 1, calls onSetupSecondClick.
   */
  public final int selector;

  public final AddEditAccountBottomSheet sheet;

  public AddEditAccountClickListener(AddEditAccountBottomSheet sheetIn,
      int selectorIn) {
    selector = selectorIn;
    sheet = sheetIn;
  }

  @Override
  public void onClick(View arg0) {
    _onClick(selector,sheet,arg0);
  }
  
  private static void _onClick(final int selector, final AddEditAccountBottomSheet sheet,
      View arg0) {
    switch (selector) {
      case 0: {
        AddEditAccountBottomSheet.onSetupFirstClick(sheet,  arg0);
        break;
      }
      default: {
        AddEditAccountBottomSheet.onSetupSecondClick(sheet,  arg0);
      }
    }
  }
}
