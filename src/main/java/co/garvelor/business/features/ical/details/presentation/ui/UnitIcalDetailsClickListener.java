/*
 * Holds a UnitIcalDetailsFragment and a fixed id and, on click, passes both the fragment and the
 * clicked View to one of the fragment's static handlers.
 */
package co.garvelor.business.features.ical.details.presentation.ui;

import android.view.View;

// Dispatches a click to one of the fragment's handlers, chosen by id.
public final class UnitIcalDetailsClickListener implements View.OnClickListener {
  public final int id;

  public final UnitIcalDetailsFragment viewBinding;

  public UnitIcalDetailsClickListener(UnitIcalDetailsFragment viewBinding, int id) {
    this.id = id;
    this.viewBinding = viewBinding;
  }

  @Override
  public void onClick(View view) {
    switch (id) {
      case 0:
      UnitIcalDetailsFragment.handleBackClick(viewBinding, view)
      ;break;
      case 1:
      UnitIcalDetailsFragment.onSyncClick(viewBinding, view)
      ;break;
      // Every id other than 0 and 1, whatever its value, routes to onAddIcalClick.
      default:
      UnitIcalDetailsFragment.onAddIcalClick(viewBinding, view)
      ;break;
    }
  }
}
