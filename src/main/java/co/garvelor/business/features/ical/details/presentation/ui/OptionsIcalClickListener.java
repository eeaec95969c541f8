/*
 * Maps a fixed integer id, set once in the constructor, to one of three calls on an
 * OptionsIcalBottomSheet; the clicked View itself is ignored.
 */
package co.garvelor.business.features.ical.details.presentation.ui;

import android.view.View;

// Dispatches a click to one of the sheet's handlers, chosen by id.
public final class OptionsIcalClickListener implements View.OnClickListener {
  public final int id;

  public final OptionsIcalBottomSheet viewBinding;

  public OptionsIcalClickListener(OptionsIcalBottomSheet viewBinding, int id) {
    this.id = id;
    this.viewBinding = viewBinding;
  }

  @Override
  public void onClick(View view) {
    switch (id) {
      case 0:
      viewBinding.onCloseClick()
      ;break;
      case 1:
      viewBinding.onEditClick()
      ;break;
      // Any id other than 0 or 1, negatives included, lands here.
      default:
      viewBinding.onDeleteClick()
      ;break;
    }
  }
}
