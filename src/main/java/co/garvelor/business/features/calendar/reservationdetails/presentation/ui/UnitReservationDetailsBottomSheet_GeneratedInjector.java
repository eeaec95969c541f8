/*
 * Entry point installed in the fragment component. Hilt's component implements
 * injectUnitReservationDetailsBottomSheet to fill the bottom sheet's injected fields, so it must
 * run before those fields are read.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnitReservationDetailsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnitReservationDetailsBottomSheet_GeneratedInjector {
  void injectUnitReservationDetailsBottomSheet(
      UnitReservationDetailsBottomSheet unitReservationDetailsBottomSheet);
}
